/*
 * Fills each train order row in the shared item_order_list_simple layout: stations with the train
 * number, status, price, departure date and time with the seat type, and the passenger.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderListInfo
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils

/**
 * 火车票订单列表：车次与站点、出发时间、乘车人、状态与金额
 */
class RailwayOrderListAdapter : BaseQuickAdapter<OrderListInfo, BaseViewHolder>(R.layout.item_order_list_simple) {
    override fun convert(helper: BaseViewHolder, item: OrderListInfo) {
        // The title reads departure station, arrival station and train number, for example "A-B
        // G1".
        helper.setText(R.id.tv_order_title, "${item.departureStation}-${item.arrivalStation} ${item.trainNo}")
        helper.setText(R.id.tv_order_status, item.orderStatusName)
        helper.setText(R.id.tv_order_price, "¥${MoneyUtils.formatMoney(item.totalPrice)}")
        helper.setText(
            R.id.tv_order_time,
            "出发时间：${DateUtils.formatMillisWithPattern(item.departureDate, "yyyy/MM/dd")} ${item.departureTime}  ${item.seatType}"
        )
        // The field that the other order lists use for the order number holds the passenger's name
        // here.
        helper.setText(R.id.tv_order_seq, "乘车人：${item.passengerName}")
    }
}
