/*
 * Binds one row per passenger in a cost-difference list, showing the passenger's name with a
 * supplement label and the amount as a yuan figure.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Difference
import com.jallaza.travel.geelytravel.databinding.ItemCostDifferenceDetailBinding
import com.jallaza.travel.geelytravel.utils.MoneyUtils

/**
 * 功能描述：补差金额--adapter
 *
 */
class DifferenceAdapter(differenceList: MutableList<Difference>) :
    BaseVBQuickAdapter<ItemCostDifferenceDetailBinding, Difference>(differenceList) {

    override fun bindItem(
        viewBinding: ItemCostDifferenceDetailBinding,
        viewHolder: BaseVBViewHolder<ItemCostDifferenceDetailBinding>,
        item: Difference
    ) {
        with(viewBinding) {
            secondValueText.text = item.passengerName + "补差"
            // The amount is turned into a string and passed through MoneyUtils.format before the ￥
            // sign is put in front.
            firstValueText.text = "￥${MoneyUtils.format("${item.differenceAmount}")}"
        }
    }
}
