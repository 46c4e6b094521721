/*
 * Fills each item_facility row from one RoomFacility, with its title in the first text and its
 * content in the second.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.RoomFacility

/**
 * The hotel's facility rows: the facility group and what it offers.
 */
class FacilitiesAdapter : BaseQuickAdapter<RoomFacility, BaseViewHolder>(R.layout.item_facility) {

    override fun convert(helper: BaseViewHolder, item: RoomFacility?) {
        // A null item leaves the row untouched, so a recycled view then keeps the texts of the
        // facility it last showed.
        item?.let {
            helper.setText(R.id.first_text, it.title)
            helper.setText(R.id.second_text, it.content)
        }
    }
}
