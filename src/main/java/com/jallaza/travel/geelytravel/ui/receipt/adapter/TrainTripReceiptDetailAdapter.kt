/*
 * Binds one train trip receipt detail per row: order status, the route from origin to destination
 * station, the formatted departure and booking times, and the passenger names.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainTripReceiptDetail
import com.jallaza.travel.geelytravel.utils.DateUtils

class TrainTripReceiptDetailAdapter : BaseQuickAdapter<TrainTripReceiptDetail, BaseViewHolder>(R.layout.rv_receipt_train_detail_item) {

    override fun convert(helper: BaseViewHolder, item: TrainTripReceiptDetail) {
        helper.setText(R.id.tv_time_train_detail, item.orderStatusName)
        // The booking time keeps the year, while the departure time shows only month and day. Both
        // patterns put two spaces before the hour.
        val createTime = DateUtils.formatDate(item.createTime, "yyyy/MM/dd  HH:mm")
        val departureTime = DateUtils.formatDate(item.departureTime, "MM/dd  HH:mm")
        helper.setText(R.id.tv_name_train_detail, "${item.fromStationName} - ${item.toStationName}")
        helper.setText(R.id.tv_date_train_detail, "出发时间：$departureTime")
        helper.setText(R.id.tv_member_train_detail, "乘车人：${item.passengerName}")
        helper.setText(R.id.tv_common_train_time, "预订时间：$createTime")
    }
}
