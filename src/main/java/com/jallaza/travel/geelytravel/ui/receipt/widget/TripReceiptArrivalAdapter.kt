/*
 * Binds a list of AddressInfoList entries to RecyclerView rows, one point_layout row per entry
 * showing the departure and arrival airport names. Views inside a row are fetched through
 * TripReceiptViewHolder's cached lookup.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.AddressInfoList

class TripReceiptArrivalAdapter(private val context: Context, private val addresses: List<AddressInfoList>): RecyclerView.Adapter<TripReceiptViewHolder>(){

    override fun onBindViewHolder(holder: TripReceiptViewHolder, position: Int) {
        //起点
        holder.getView<TextView>(R.id.tvStart).text = addresses[position].departAirportName

        //终点
        holder.getView<TextView>(R.id.tvEnd).text = addresses[position].arriveAirportName
    }

    /**
     * Inflated without attaching, because RecyclerView adds the row itself; the parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripReceiptViewHolder {
        return TripReceiptViewHolder(LayoutInflater.from(context).inflate(R.layout.point_layout,parent,false))
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

}
