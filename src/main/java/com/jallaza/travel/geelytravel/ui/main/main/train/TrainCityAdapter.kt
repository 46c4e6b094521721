package com.jallaza.travel.geelytravel.ui.main.main.train

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CityStation
import com.jallaza.travel.geelytravel.widget.indexrv.IndexableAdapter

/**
 * The train city list: one row per city, under its initial (or the located / history / hot
 * sections). A tap on the city name goes to the city click listener, a tap elsewhere on the row
 * to the index item listener.
 */
class TrainCityAdapter(context: Context) : IndexableAdapter<CityStation>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var cityClickListener: ((CityStation) -> Unit)? = null

    fun setOnCityClickListener(listener: (CityStation) -> Unit) {
        cityClickListener = listener
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CityVH(inflater.inflate(R.layout.item_train_city, parent, false))
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: CityStation) {
        val vh = holder as CityVH
        vh.tvCity.text = entity.cityNameCn
        vh.tvCity.setOnClickListener { cityClickListener?.invoke(entity) }
    }

    private class CityVH(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val tvCity: TextView = itemView.findViewById(R.id.tv_city_name)
    }
}
