/*
 * Binds each VendorMessageBean to a row, showing its title in one text view and its paragraph
 * lines, joined into one string, in a second.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.VendorMessageBean

class HotelReserveRoomAdapter :
    BaseQuickAdapter<VendorMessageBean, BaseViewHolder>(R.layout.item_vendor_message_layout) {
    override fun convert(helper: BaseViewHolder, item: VendorMessageBean) {
        helper.setText(R.id.hotelReserveTipTitleTv, item.title)
        var content = ""
        // A null paragraph list leaves the text empty, and every entry, including the last, gets a
        // trailing newline, so ["a","b"] becomes "a\nb\n".
        item.paragraph?.forEach {
            content += "$it\n"
        }
        helper.setText(R.id.contentTv, content)
    }

}
