package com.jallaza.travel.geelytravel.ui.main.main.airticket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CityAirport
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

/**
 * The air city list: one row per city under its initial (or the located / history / hot
 * sections, whose cityInitial names them). A tap on the city name goes to the city click
 * listener, a tap elsewhere on the row to the index item listener.
 */
class CityAdapter(context: Context) : IndexableAdapter<CityAirport>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var onCityClickListener: OnCityClickListener? = null

    fun interface OnCityClickListener {
        fun onHeaderContentClick(cityAirport: CityAirport)
    }

    fun setOnCityClickListener(listener: OnCityClickListener) {
        onCityClickListener = listener
    }

    fun setCities(cities: List<CityAirport>) {
        setDatas(cities)
    }

    override fun getIndexOf(entity: CityAirport): String {
        val initial = entity.cityInitial
        return if (initial.isNullOrBlank()) "#" else initial
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CityVH(inflater.inflate(R.layout.item_air_city, parent, false))

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: CityAirport) {
        val vh = holder as CityVH
        vh.tvCity.text = entity.cityNameCn
        vh.tvCity.setOnClickListener { onCityClickListener?.onHeaderContentClick(entity) }
    }

    private class CityVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCity: TextView = itemView.findViewById(R.id.tv_city_name)
    }
}
