package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import android.content.Context
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.HotelRegularInfoResult
import com.jallaza.travel.geelytravel.widget.HotelRegulationIItemView

/**
 * A hotel policy's price groups: each group's name and one row per price rule.
 */
class HotelRegulationInfoAdapter(val context: Context) :
    BaseQuickAdapter<HotelRegularInfoResult, BaseViewHolder>(R.layout.item_hotel_regulation_info) {

    override fun convert(helper: BaseViewHolder, item: HotelRegularInfoResult) {
        helper.setGone(R.id.tv_regular_name, !item.regularName.isNullOrEmpty())
        helper.setText(R.id.tv_regular_name, item.regularName)
        // Rows are rebuilt on every bind, so a recycled group never keeps another group's rows.
        val container = helper.getView<LinearLayout>(R.id.ll_regular_container)
        container.removeAllViews()
        item.hotelRegularInfos.forEach {
            container.addView(HotelRegulationIItemView(context).apply { setRegulationInfo(it) })
        }
    }
}
