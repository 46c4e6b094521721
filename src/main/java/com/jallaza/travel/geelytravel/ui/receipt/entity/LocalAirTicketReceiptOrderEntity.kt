/*
 * Order row used by both the air-ticket and car formatters. It adds order time, creation time,
 * status and an address list, and keeps item type 1.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.jallaza.travel.geelytravel.ui.receipt.bean.AddressInfoList

class LocalAirTicketReceiptOrderEntity:BaseReceiptContent() {

    /**
     * 下单时间
     */
    var orderTime:String = ""

    /**
     * 该条订单创建的时间
     */
    var createTime:String = ""
    /**
     * 订单状态信息
     */
    var orderStatus:String = ""

    //订单地址信息
    var addressInfoList:List<AddressInfoList> = ArrayList()

    override fun getItemType(): Int {
        return 1
    }
}
