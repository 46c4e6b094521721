/*
 * Renders one row per trip leg of a hotel change order, numbering it by position and showing the
 * city and a check-in to check-out date range. Each date string is parsed in the item's own zone
 * and formatted in the zone given to the constructor, so the day shown follows that zone. The two
 * flags set whether the city and date areas are visible. Taps on those areas go to an optional
 * HotelClickListener.
 */
package com.jallaza.travel.geelytravel.ui.main.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripFlightDetail
import com.jallaza.travel.geelytravel.extend.isValidZoneId as isValidTimeZone
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.utils.DateUtils
import listener.HotelClickListener

class ChangeHotelAdapter(private val hotelTravel:String,private val isShowCityName:Boolean,private val isShowSelectedTime:Boolean,private val timeZone:String,list: List<TripFlightDetail>) :
    BaseQuickAdapter<TripFlightDetail, BaseViewHolder>(
        R.layout.item_change_hotel_order,
        list.toMutableList()
    ){
    private var listener:HotelClickListener?=null
    override fun convert(helper: BaseViewHolder, item: TripFlightDetail) {
        // Numbering is one-based, so the row at position 0 is labelled 1.
        helper.setText(R.id.tv_travel_day,"行程"+(helper.adapterPosition + 1).toString())
        helper.setText(R.id.tv_hotel_travel,hotelTravel)
        helper.setText(R.id.tv_city,item.cityName)
        // An item zone that fails the validity check falls back to Asia/Shanghai before parsing;
        // the check-out date below uses the same rule.
        var inDate = DateUtils.parseDateTime(
            item.checkInDateStr,
            "yyyy-MM-dd HH:mm:ss",
            if (item.timezone.isValidTimeZone()) item.timezone else "Asia/Shanghai"
        )
        val inDateText = DateUtils
            .formatDateWithZone(
                inDate,
                "MM/dd",
                timeZone
            )
        var outDate = DateUtils.parseDateTime(
            item.checkOutDateStr,
            "yyyy-MM-dd HH:mm:ss",
            if (item.timezone.isValidTimeZone()) item.timezone else "Asia/Shanghai"
        )
        val outDateText = DateUtils
            .formatDateWithZone(
                outDate,
                "MM/dd",
                timeZone
            )


        helper.setText(R.id.tv_date,inDateText+" - "+outDateText)
        helper.setGone(R.id.rlChooseHotelCityLayout,isShowCityName)
        // Clicks are throttled, and the position is read when the tap happens rather than at bind
        // time; with no listener set the tap does nothing.
        helper.getView<View>(R.id.rlChooseHotelCityLayout).throttleClick(1L){
            listener?.onLocationClick(helper.adapterPosition)
        }
        helper.setGone(R.id.llChooseHotelInDateLayout,isShowSelectedTime)
        helper.getView<View>(R.id.llChooseHotelInDateLayout).throttleClick(1L){
            listener?.onDateClick(helper.adapterPosition,inDate,item.checkInDateStr,outDate,item.checkOutDateStr)
        }
    }

    fun getListener(): HotelClickListener? {
        return listener
    }

    fun setListener(listener: HotelClickListener?) {
        this.listener = listener
    }

}
