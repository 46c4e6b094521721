/*
 * Renders each air-ticket receipt detail as a card. TravelTextFormatter2 supplies both the status
 * text and its color from orderStatus, and the order-type label is a fixed string. One flight view
 * is built for each segment inside a container that is cleared first.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketTripReceiptDetail
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.OrderListFlightView

class AirTicketTripReceiptDetailAdapter : BaseQuickAdapter<AirTicketTripReceiptDetail, BaseViewHolder>(
    R.layout.item_air_ticket_trip_receipt_detail
) {
    override fun convert(helper: BaseViewHolder, item: AirTicketTripReceiptDetail) {
        val orderState = helper.getView<TextView>(R.id.tv_order_state)
        val flContainer = helper.getView<LinearLayout>(R.id.layout_flight_container)
        val tvCreateTime = helper.getView<TextView>(R.id.airline_create_time)
        val tvOrderType = helper.getView<TextView>(R.id.tv_order_type)
        TravelTextFormatter2.applyOrderStatusText(item.orderStatus, orderState)
        TravelTextFormatter2.applyOrderStatusColor(item.orderStatus,orderState)
        tvOrderType.text = "机票订单"
        // The pattern keeps two spaces between the date part and the time part.
        tvCreateTime.text =
            "预订时间：${DateUtils.formatDate(item.createTime, "yyyy/MM/dd  HH:mm")}"
        // Holders are recycled, so without this the flight views from a previously bound item
        // would stay before this item's segments. A null segmentList leaves the container empty.
        flContainer.removeAllViews()
        item.segmentList?.forEach {
            val flightView =
                OrderListFlightView(mContext)
            // Each new flight view spans the container's full width and takes the height of its
            // content.
            flightView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            flightView.bindSegment(it)
            flContainer.addView(flightView)
        }
    }

}
