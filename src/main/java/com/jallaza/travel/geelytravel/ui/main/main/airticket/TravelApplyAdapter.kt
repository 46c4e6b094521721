package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TripApplication
import com.jallaza.travel.geelytravel.utils.DateUtils2

/**
 * The air search form's travel applications: who applied, the application number and source,
 * when, and how many flight legs it holds. A tap opens the application's legs.
 */
class TravelApplyAdapter : BaseQuickAdapter<TripApplication, BaseViewHolder>(R.layout.item_air_travel_apply) {
    override fun convert(helper: BaseViewHolder, item: TripApplication) {
        helper.setText(R.id.tv_apply_title, "${item.employeeName}的出差申请")
        helper.setText(R.id.tv_apply_number, "${item.tripApplicationIdTitle ?: ""}${item.tripApplicationId} (${item.source})")
        helper.setText(R.id.tv_apply_date, DateUtils2.formatMillisWithPattern(item.applyDateTime, "yyyy-MM-dd"))
        helper.setText(R.id.tv_apply_range, "${item.tripFlightList.size}个行程")
    }
}
