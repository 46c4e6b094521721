/*
 * Binds each AirTicketBusinessCityInfoBean to a row showing its city name. It forwards a row tap,
 * with the item and its position, to the click listener held by BaseVBQuickAdapter.
 */
package com.jallaza.travel.geelytravel.ui.common.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AirTicketBusinessCityInfoBean
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketBusinessCityLayoutBinding

/**
 * 城市列表
 */
class AirTicketBusinessCityAdapter : BaseVBQuickAdapter<ItemAirTicketBusinessCityLayoutBinding, AirTicketBusinessCityInfoBean>() {
    override fun bindItem(
            viewBinding: ItemAirTicketBusinessCityLayoutBinding,
            viewHolder: BaseVBViewHolder<ItemAirTicketBusinessCityLayoutBinding>,
            item: AirTicketBusinessCityInfoBean
    ) {
        viewBinding.apply {
            cityTextView.text = item.cityName
            root.setOnClickListener {
                // adapterPosition is read at click time, so it reflects later list changes and can
                // be RecyclerView.NO_POSITION (-1) for a row being removed.
                mOnItemClickListener.invoke(item, viewHolder.adapterPosition)
            }
        }
    }
}
