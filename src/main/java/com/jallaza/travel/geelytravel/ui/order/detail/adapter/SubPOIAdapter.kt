/*
 * Shows the name of each sub-POI of an address result and passes taps on it, with the item and its
 * position, to itemClickListener.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import com.amap.api.services.poisearch.SubPoiItem
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemSubPioLayoutBinding

class SubPOIAdapter : BaseVBQuickAdapter<ItemSubPioLayoutBinding, SubPoiItem>() {

    override fun bindItem(
        viewBinding: ItemSubPioLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemSubPioLayoutBinding>,
        item: SubPoiItem
    ) {
        viewBinding.subNameText.text = item.subName

        viewBinding.root.setOnClickListener {
            itemClickListener.invoke(item, viewHolder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // At most nine sub-POIs are shown; with 12 items, only the first 9 are counted and bound.
        return if (super.getItemCount() <= 9) {
            super.getItemCount()
        } else {
            9
        }
    }

}
