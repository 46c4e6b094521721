/*
 * Binds one hotel trip receipt detail per row: order status, hotel name and address, stay dates,
 * travellers and booking time, with a long traveller list shortened.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelTripReceiptDetail

class HotelTripReceiptDetailAdapter : BaseQuickAdapter<HotelTripReceiptDetail, BaseViewHolder>(R.layout.rv_receipt_hotel_detail_item) {

    override fun convert(helper: BaseViewHolder, item: HotelTripReceiptDetail) {
        var travellerName = item.travellerName
        // Names are comma-separated. With more than two names, only the first two are kept and 等
        // is appended, so "A,B,C" becomes "A,B等". "A,B" or a single name stays unchanged, and null
        // or empty input keeps the raw value.
        if (item.travellerName.isNotNullOrEmpty()) {
            if (item.travellerName.contains(",")) {
                val splitStr = item.travellerName.split(",")
                if (splitStr.size > 2) {
                    travellerName = splitStr[0] + "," + splitStr[1] + "等"
                }
            }
        }

        helper.setText(R.id.tv_time_hotel_detail, item.orderStatusName)
        helper.setText(R.id.tv_name_hotel_detail, item.hotelName)
        helper.setText(R.id.tv_address_hotel_detail, item.hotelAddress)
        // startDate, endDate and createTime are shown as received, with no reformatting.
        helper.setText(R.id.tv_date_hotel_detail, "入住日期：${item.startDate} - ${item.endDate}")
        helper.setText(R.id.tv_member_hotel_detail, "入住人：$travellerName")
        helper.setText(R.id.tv_common_hotel_time, "预订时间：${item.createTime}")
    }
}
