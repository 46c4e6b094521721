/*
 * Binds each car trip receipt detail into item_car_ticket_trip, one row per trip. It shows the
 * carrier, status, car type, start and end landmarks, and two labelled times formatted with
 * DateUtils.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarTripReceiptDetail
import com.jallaza.travel.geelytravel.utils.DateUtils

class CarTicketTripReceiptAdapter : BaseQuickAdapter<CarTripReceiptDetail, BaseViewHolder>(
    R.layout.item_car_ticket_trip
) {
    /**
     * The departure line joins three renderings of resourceStartTime with spaces: month/day, the
     * formatOrDefault text, then hours and minutes. The booking line uses one pattern with two
     * spaces between date and time.
     */
    override fun convert(helper: BaseViewHolder, item: CarTripReceiptDetail) {
        /**
         * 航空公司
         */
        helper.setText(R.id.tv_airline_name, item.airline)
            .setText(R.id.tv_order_status, item.orderStatusName)

            .setText(R.id.tv_plane_type, item.useCarTypeName)
            .setText(R.id.tv_departure_location,item.departureLandMark) //出发地点
            .setText(R.id.tv_arrival_location, item.arrivalLandMark) // 到达地点

            .setText(
                R.id.tv_order_date,
                "预订时间：" + DateUtils.format(item.createTime,"yyyy/MM/dd  HH:mm")
            )
            .setText(
                R.id.tv_boarding_time,
                "出发时间：" + DateUtils.format(item.resourceStartTime,"MM/dd")+" "+DateUtils.formatOrDefault(item.resourceStartTime)
                            +" "+DateUtils.format(item.resourceStartTime,"HH:mm")
            )
    }

}
