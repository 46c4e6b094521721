/*
 * Fills each flight-leg row from a TravelRange and takes city names from the SearchTrip at the
 * same adapter position. The position also picks the leg label. The three-argument setNewData sets
 * the trips and trip type before the ranges, so both lists should match in order and length.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TravelRange
import com.jallaza.travel.geelytravel.extend.formatTime
import com.jallaza.travel.geelytravel.ui.main.main.airticket.SearchTrip
import com.jallaza.travel.geelytravel.utils.DateUtils2
import java.util.Calendar
import java.util.Date

class AirticketRangeAdapter protected constructor(
        private var searchTrips: MutableList<SearchTrip>,
        /**
         * 机票行程类型（RT-往返）
         */
        private var rangeType: String = "") : BaseQuickAdapter<TravelRange, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: TravelRange?) {
        // Formats the date as month-day and the times as hour:minute, so a 08:05 departure on 9
        // March gives "03-09" and "08:05".
        val time = item?.let { it.departTime.formatTime("MM-dd") }
        val startTime = item?.let { it.departTime.formatTime("HH:mm") }
        val endTime = item?.let { it.arrivalTime.formatTime("HH:mm") }
        val mCalendar = Calendar.getInstance()
        mCalendar.time = Date()
        val week = DateUtils2.getWeekdayGmt8(item?.departTime!!)


        helper.setText(R.id.tv_flight_info, "${searchTrips[helper.adapterPosition].departCityName}-${searchTrips[helper.adapterPosition].arriveCityName} (${item?.airlineName}${item?.airlineCode}${item?.flightCode})")
        helper.setText(R.id.tv_afr_date, "$time  $week $startTime-$endTime")
        // Position 0 reads 去程 when rangeType is "RT", otherwise 第一程. Positions 1 and 2 get 第二程 and
        // 第三程, and later positions get no label.
        when (helper.adapterPosition) {
            0 -> if ("RT" == rangeType) {
                helper.setText(R.id.tv_afr_range_no, "去程")
            } else {
                helper.setText(R.id.tv_afr_range_no, "第一程")
            }
            1 -> helper.setText(R.id.tv_afr_range_no, "第二程")
            2 -> helper.setText(R.id.tv_afr_range_no, "第三程")
        }
    }

    fun setNewData(searchTrips: MutableList<SearchTrip>, rangeType: String, data: MutableList<TravelRange>?) {
        // Fields are assigned before the base setNewData so the rows it rebinds read the new trips
        // and type.
        this.searchTrips = searchTrips
        this.rangeType = rangeType
        setNewData(data)
    }
}
