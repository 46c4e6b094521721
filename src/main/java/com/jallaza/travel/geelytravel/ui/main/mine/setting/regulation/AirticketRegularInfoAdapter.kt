package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.RegularInfo

/**
 * The air travel policy's rules: each rule's name and its value ("不限" when it sets none).
 */
class AirticketRegularInfoAdapter : BaseQuickAdapter<RegularInfo, BaseViewHolder>(R.layout.item_air_regular_info) {
    override fun convert(helper: BaseViewHolder, item: RegularInfo?) {
        helper.setText(R.id.tv_regular_name, item?.regularName)
        helper.setText(R.id.tv_regular_value, item?.regularValue ?: "不限")
    }
}
