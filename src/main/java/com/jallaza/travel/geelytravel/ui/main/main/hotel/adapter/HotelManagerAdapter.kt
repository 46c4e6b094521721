/*
 * Renders a hotel trip-manager list that mixes two kinds of row: type 0 title rows, one per trip,
 * and type 1 rows where the user picks the hotel city and the stay dates. convert branches on each
 * item's concrete class, not on its item type, so the class of each entity must match the layout
 * registered for its type in init. Taps on the city and date fields do no work here. They pass the
 * row position and item fields to two lambdas, which the host must install through
 * setChooseCityCallback and setCheckInOutCallback before any click, because both fields are
 * lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BaseHotelTripManagerMultiItemEntity
import com.jallaza.travel.geelytravel.bean.UnTripFlightDetail
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.main.main.hotel.HotelTripManagerActivity
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.GeelyOrderItemView

class HotelManagerAdapter :
    BaseMultiItemQuickAdapter<BaseHotelTripManagerMultiItemEntity, BaseViewHolder>() {

    /**
     * Called from the city field's click handler; if it runs before setChooseCityCallback has been
     * called, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var onChooseCheckInCity: (position: Int?,tripId: String?, type: String?, zoneId: String?)->Unit?

     private lateinit var onCheckInOrCheckOutDate: (position: Int?, tripId: String?, type: String?, zoneId: String?, startTime:Long?, startTimeStr:String?, endTime:Long?, endTimeStr:String?, selectCheckInTime:Long?, selectCheckOutTime:Long?)->Unit?

    init {
        // The itemType of each entity selects the layout: 0 uses the title layout and 1 uses the
        // flight-info layout.
        addItemType(0, R.layout.layout_hotel_trip_manager_title)
        addItemType(1,R.layout.layout_hotel_tripmanager_flight_info)
    }


    override fun convert(helper: BaseViewHolder, item: BaseHotelTripManagerMultiItemEntity) {
        if (item is HotelTripManagerActivity.HotelTripTitleInfo) {
            // 订单标题
            helper.setText(R.id.tv_order_title,"行程${item.position + 1}")
            val cityName = if (isNotNullOrEmpty(item.cityName)) item.cityName else "未填写出行城市"
            helper.setText(R.id.tv_order_move_city,cityName)
            // The range is shown if either bound is non-zero; when both are 0L, no dates have been
            // set and the label is cleared.
            if (item.startDate != 0L || item.endDate != 0L) {
                val startTime = DateUtils.formatTime(item.startDate,"MM月dd日",item.timeZone ?: "Asia/Shanghai")
                val endTime =  DateUtils.formatTime(item.endDate,"MM月dd日",item.timeZone ?: "Asia/Shanghai")
                helper.setText(R.id.tv_date_time,"$startTime-$endTime")
                // In this BaseViewHolder the boolean passed to setGone means visible: true shows
                // the view and false removes it from the layout.
                helper.setGone(R.id.tv_date_time,true)
            }else {
                helper.setText(R.id.tv_date_time, "")
                helper.setGone(R.id.tv_date_time,false)
            }
        }else if (item is UnTripFlightDetail) {
            val hotelCity = helper.getView<GeelyOrderItemView>(R.id.geely_order_hotel_address)
            hotelCity.setContextValue(item.cityPoiName)
            hotelCity.throttleClick {
                onChooseCheckInCity(helper.adapterPosition,item.cityCode,item.type ?: "",item.timeZone ?: "Asia/Shanghai")
            }
            val hotelCheckInOutTime = helper.getView<GeelyOrderItemView>(R.id.geely_order_hotel_checkin_time)
            // Both stay dates must be non-zero to show a range; if only one has been chosen, the
            // field stays blank.
            if (item.selectCheckInDate != 0L && item.selectCheckOutDate != 0L) {
                val startTime = DateUtils.formatTime(item.selectCheckInDate,"MM/dd",item.timeZone ?: "Asia/Shanghai")
                val endTime =  DateUtils.formatTime(item.selectCheckOutDate,"MM/dd",item.timeZone ?: "Asia/Shanghai")
                hotelCheckInOutTime.setContextValue("$startTime-$endTime")
            }else {
                hotelCheckInOutTime.setContextValue("")
            }
            // The marker appears only for type "3" items whose check-in and check-out dates are
            // both set.
            helper.setGone(R.id.geely_order_hotel_is_used_local, item.type == "3" && item.selectCheckInDate != 0L && item.selectCheckOutDate != 0L)
            hotelCheckInOutTime.throttleClick {
                var startTime = 0L
                var endTime = 0L
                // Here the bounds are parsed in item.timezone, falling back to Asia/Shanghai when
                // it is null or empty.
                val zoneId = if (isNotNullOrEmpty(item.timezone)) item.timezone else "Asia/Shanghai"
                // A missing bound string leaves that bound at 0L, which is forwarded unchanged;
                // the raw strings are forwarded too, defaulting to empty.
                if (isNotNullOrEmpty(item.startTimeStr)) startTime = DateUtils.parseDate(item.startTimeStr, "yyyy-MM-dd", zoneId)
                if (isNotNullOrEmpty(item.endTimeStr)) endTime = DateUtils.parseDate(item.endTimeStr, "yyyy-MM-dd", zoneId)
                // adapterPosition is read when the click happens, so it gives the row's current
                // position rather than its position at bind time.
                onCheckInOrCheckOutDate(helper.adapterPosition,item.tripId,item.type ?: "",item.timeZone ?: "Asia/Shanghai",
                    startTime,item.startTimeStr ?: "",endTime,item.endTimeStr ?: "",item.selectCheckInDate,item.selectCheckOutDate)
            }
        }
    }


    /**
     * Must be called before any date field is tapped; each call replaces the previous callback.
     */
    fun setCheckInOutCallback(onCheckInOrCheckOutDate: (position: Int?, tripId: String?, type: String?, zoneId: String?, startTime:Long?, startTimeStr:String?, endTime:Long?, endTimeStr:String?, selectCheckInTime:Long?, selectCheckOutTime:Long?)->Unit?) {
        this.onCheckInOrCheckOutDate = onCheckInOrCheckOutDate;
    }

    fun setChooseCityCallback(onChooseCheckInCity: (position: Int?,tripId: String?, type: String?, zoneId: String?)->Unit?) {
        this.onChooseCheckInCity = onChooseCheckInCity
    }
}
