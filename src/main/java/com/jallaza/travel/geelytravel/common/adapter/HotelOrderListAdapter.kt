/*
 * Fills each hotel order row in the shared item_order_list_simple layout: a title from the hotel
 * and room, the status, the price, the stay dates and the order number. Missing values become
 * empty text.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelOrderSimpleBean
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.utils.MoneyUtils

/**
 * 酒店订单列表：酒店、房型、入住离店日期、状态与金额
 */
class HotelOrderListAdapter : BaseQuickAdapter<HotelOrderSimpleBean, BaseViewHolder>(R.layout.item_order_list_simple) {
    override fun convert(helper: BaseViewHolder, item: HotelOrderSimpleBean) {
        // Null names are dropped before joining, so the title is the one name present, or both
        // names separated by a space.
        helper.setText(R.id.tv_order_title, listOfNotNull(item.hotelName, item.roomName).joinToString(" "))
        // A null status shows as empty text.
        helper.setText(R.id.tv_order_status, item.orderStatusDesc ?: "")
        helper.setText(R.id.tv_order_price, "¥${MoneyUtils.formatMoney(item.totalPrice)}")
        val checkIn = item.checkInDate
        val checkOut = item.checkOutDate
        // The stay line appears only when both dates exist. For example, check-in and check-out of
        // 03/05 and 03/07 with nights 2 give "入住：03/05  离店：03/07  共2晚". When nights is null, the
        // 共…晚 tail is left off.
        helper.setText(
            R.id.tv_order_time,
            if (checkIn != null && checkOut != null) "入住：${DateUtils.formatMillisWithPattern(checkIn, "MM/dd")}  离店：${DateUtils.formatMillisWithPattern(checkOut, "MM/dd")}" +
                    (item.nights?.let { "  共${it}晚" } ?: "")
            else ""
        )
        helper.setText(R.id.tv_order_seq, "订单号：${item.orderSeq}")
    }
}
