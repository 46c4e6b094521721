/*
 * Shows one hotel booking route as a title line, a stay line and a personal price-difference line.
 * The init block inflates include_hotel_info into this frame and binds the three lateinit text
 * views, so setRouteInfo works only after construction and can be called again to refresh the
 * text.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelApproveRouteBean
import com.jallaza.travel.geelytravel.common.manager.TimeUtils
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2

class HotelInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

	private lateinit var roomNameView: TextView
	private lateinit var timeInfoView: TextView
	private lateinit var allowTypeView: TextView

	init {
		initView()
	}

	private fun initView() {
		val view = LayoutInflater.from(context).inflate(R.layout.include_hotel_info, this, true)
		roomNameView = view.findViewById(R.id.room_name)
		timeInfoView = view.findViewById(R.id.hotel_time_info)
		allowTypeView = view.findViewById(R.id.allow_type)
	}

	fun setRouteInfo(hotelInfo: HotelApproveRouteBean) {
		if (StringUtils.isNotEmpty(hotelInfo.cityName)) {
			// The title joins city and hotel with a middle dot; an empty city gives the hotel name
			// alone.
			roomNameView.text = "${hotelInfo.cityName}·${hotelInfo.hotelName}"
		} else {
			roomNameView.text = hotelInfo.hotelName
		}

		// Both dates are reformatted to a month-day pattern before being shown.
		var checkIn = DateUtils2.convertDateFormat(hotelInfo.checkInDateStr, "MM月dd日")
		var checkOut = DateUtils2.convertDateFormat(hotelInfo.checkOutDateStr, "MM月dd日")
		var vacation = TimeUtils.elapsedDays(hotelInfo.checkInDate, hotelInfo.checkOutDate)

		// The stay line reads start-end, then the TimeUtils.elapsedDays result followed by 晚, then
		// roomCount followed by 间.
		timeInfoView.text = "${checkIn}-${checkOut} ${vacation}晚${hotelInfo.roomCount}间"

		allowTypeView.text = "个人补差：¥${hotelInfo.personPrice}"

		// VISIBLE is set only for type "1"; any other type leaves the visibility the layout
		// already had.
		if (hotelInfo.allowType == "1") {
			allowTypeView.visibility = View.VISIBLE
		}
	}
}
