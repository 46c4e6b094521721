/*
 * Fills each flight order row in the shared item_order_list_simple layout with the order summary,
 * status, price, booking time and order number.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils

/**
 * 机票订单列表（旧版订单服务）：行程摘要、状态、金额与预订时间
 */
class OrderListAdapter : BaseQuickAdapter<OrderSimpleBean, BaseViewHolder>(R.layout.item_order_list_simple) {
    override fun convert(helper: BaseViewHolder, item: OrderSimpleBean) {
        helper.setText(R.id.tv_order_title, item.orderContent)
        helper.setText(R.id.tv_order_status, item.orderStatusDesc ?: "")
        helper.setText(R.id.tv_order_price, "¥${MoneyUtils.formatMoney(item.totalPrice)}")
        // The booking time is formatted as yyyy/MM/dd HH:mm. A null createTime leaves the line
        // empty instead of showing the label alone.
        helper.setText(R.id.tv_order_time, item.createTime?.let { "预订时间：${DateUtils.formatMillisWithPattern(it, "yyyy/MM/dd HH:mm")}" } ?: "")
        helper.setText(R.id.tv_order_seq, "订单号：${item.orderSeq}")
    }
}
