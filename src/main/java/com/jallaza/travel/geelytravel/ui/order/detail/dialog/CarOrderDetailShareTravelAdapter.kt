/*
 * Binds each share item to a list row. Glide loads the item's icon resource, and the title fills
 * the text. A tap anywhere on the row passes the item's shareType to the constructor callback,
 * which the share dialog uses to dismiss itself and report the choice.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemCarOrderDetailShareTravelLayoutBinding

class CarOrderDetailShareTravelAdapter(private val carOrderDetailShareType: (CarOrderDetailShareType) -> Unit) :
    BaseVBQuickAdapter<ItemCarOrderDetailShareTravelLayoutBinding, CarOrderDetailShareItem>() {

    override fun bindItem(
        viewBinding: ItemCarOrderDetailShareTravelLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemCarOrderDetailShareTravelLayoutBinding>,
        item: CarOrderDetailShareItem
    ) {
        Glide.with(mContext).load(item.iconRes).into(viewBinding.icon)
        viewBinding.text.text = item.title
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        viewBinding.root.setOnClickListener {
            carOrderDetailShareType(item.shareType)
        }
    }
}
