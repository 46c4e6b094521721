/*
 * Binds each RegularInfo to a two-text row, showing its name and its value, or 不限 when the value
 * is null.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.RegularInfo

class RegularInfoAdapter(regularList: List<RegularInfo>, layoutId: Int, data: List<RegularInfo>) :
    BaseQuickAdapter<RegularInfo, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: RegularInfo?) {
        holder.setText(R.id.tv_regularName, item?.regularName)
        // A null item also shows 不限, because the safe call makes the whole expression null.
        holder.setText(R.id.tv_regularValue, item?.regularValue ?: "不限")

    }

}
