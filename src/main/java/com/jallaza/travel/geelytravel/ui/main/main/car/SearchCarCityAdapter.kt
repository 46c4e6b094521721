/*
 * Binds each matching city as a row showing its Chinese name and city code. A tap on the whole row
 * passes the item and its position to the click listener held by the base adapter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.car

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.CarCityInfo
import com.jallaza.travel.geelytravel.databinding.ItemSearchCarCityBinding

/**
 * 搜索用车城市适配
 *
 * @constructor Create empty Search car city adapter
 */
class SearchCarCityAdapter : BaseVBQuickAdapter<ItemSearchCarCityBinding, CarCityInfo>() {
    override fun bindItem(
        viewBinding: ItemSearchCarCityBinding,
        viewHolder: BaseVBViewHolder<ItemSearchCarCityBinding>,
        item: CarCityInfo,
    ) {

        viewBinding.textView2.text = item.cityNameCn
        viewBinding.textView1.text = item.cityCode
        viewBinding.root.setOnClickListener {
            // adapterPosition is read at tap time, so it reflects moves since binding, and it is
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            itemClickListener.invoke(item, viewHolder.adapterPosition)
        }
    }
}
