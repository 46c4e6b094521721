/*
 * Each row is filled in convert from one TripApplicationBean; the adapter keeps no other state,
 * and the grey look depends only on the item's allDisabled flag.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripApplicationBean
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * 酒店预订页的出差申请单列表：单号、申请时间、入住城市；全部行程不可用时置灰
 */
class HotelTravelApplyAdapter :
    BaseQuickAdapter<TripApplicationBean, BaseViewHolder>(R.layout.item_hotel_travel_apply) {
    override fun convert(helper: BaseViewHolder, item: TripApplicationBean) {
        // A null title prefix becomes an empty string, so only the id is shown.
        helper.setText(R.id.tv_apply_title, "${item.tripApplicationIdTitle ?: ""}${item.tripApplicationId}")
        helper.setText(R.id.tv_apply_time, DateUtils2.formatDateWithPattern(item.applyDateTime, "yyyy-MM-dd"))
        // For two trips in cities A and B the text is "A、B"; an empty trip list gives an empty
        // text.
        helper.setText(R.id.tv_apply_cities, item.tripFlightList.joinToString("、") { it.cityName })
        helper.itemView.alpha = if (item.allDisabled) 0.4f else 1f
    }
}
