/*
 * Hotel order row that adds stay dates, room count, creation time and hotel name to the base order
 * fields, as item type 1.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

class LocalHotelReceiptOrderEntity: BaseReceiptContent() {
    /**
     * 入住时间
     */
    var checkInDate:Long = 0
    /**
     * 离店时间
     */
    var checkOutDate:Long = 0
    /**
     * 预定间数
     */
    var count = 0
    /**
     * 订单创建时间
     */
    var createTime = ""
    /**
     * 酒店名称
     */
    var hotelName = ""
    override fun getItemType(): Int {
        return 1
    }
}
