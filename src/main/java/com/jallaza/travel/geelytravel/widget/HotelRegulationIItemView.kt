/*
 * Shows one regulation line by putting a HotelRegularInfo's regularType and value into the two
 * text views of hotel_regulation_item. The init block inflates that layout into this view.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelRegularInfo

class HotelRegulationIItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
	init {
		LayoutInflater.from(context).inflate(R.layout.hotel_regulation_item, this, true)
	}
	//设置条款
	fun setRegulationInfo(hotelRegularInfo: HotelRegularInfo) {
		this.findViewById<TextView>(R.id.item_regular_type).text = hotelRegularInfo.regularType
		this.findViewById<TextView>(R.id.item_regular_price).text = hotelRegularInfo.value
	}
}
