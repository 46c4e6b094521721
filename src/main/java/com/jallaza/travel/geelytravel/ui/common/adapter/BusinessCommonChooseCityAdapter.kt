/*
 * Binds each BusinessCityDetail to a row showing its city name and hands row taps to the inherited
 * item click listener. The choose-city activity registers its handler through
 * registerItemClickListener.
 */
package com.jallaza.travel.geelytravel.ui.common.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemBusinessCityLayoutBinding
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail

/**
 * 选择城市adapter
 */
class BusinessCommonChooseCityAdapter :
    BaseVBQuickAdapter<ItemBusinessCityLayoutBinding, BusinessCityDetail>() {
    override fun bindItem(
        viewBinding: ItemBusinessCityLayoutBinding, viewHolder: BaseVBViewHolder<ItemBusinessCityLayoutBinding>, item: BusinessCityDetail
    ) {
        viewBinding.apply {
            // 显示城市名
            cityText.text = item.cityName
            root.setOnClickListener {
                // The position is taken when the tap happens, not at bind time, so it stays
                // correct after items move, though it can be NO_POSITION (-1).
                mOnItemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }
    }
}
