package com.jallaza.travel.geelytravel.widget.selectcity.adapter

import android.content.Context
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.City

/**
 * The city rows under the index letters: one city name a row.
 */
class HotelCityAdapter(context: Context, layoutId: Int, datas: MutableList<City>?) :
    CommonAdapter<City>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, t: City) {
        holder.setText(R.id.tv, t.cityName)
    }
}
