/*
 * Renders frequent contacts as selectable rows. The name always shows, a phone marker appears only
 * for userType "1", and the selection state switches an avatar mark and the name background.
 * Clicks go to the base adapter's itemClickListener with the item and its current position. The
 * adapter never changes isSelectStatus itself; it only reads it on each bind.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.adapter

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.FrequentOutcast
import com.jallaza.travel.geelytravel.databinding.ItemChooseProxyFrequentContactsLayoutBinding

class ChooseProxyFrequentContactsAdapter : BaseVBQuickAdapter<ItemChooseProxyFrequentContactsLayoutBinding, FrequentOutcast>() {
    override fun bindItem(
        viewBinding: ItemChooseProxyFrequentContactsLayoutBinding,
        holder: BaseVBViewHolder<ItemChooseProxyFrequentContactsLayoutBinding>,
        item: FrequentOutcast
    ) {
        viewBinding.tvName.text = item.userName
        // Both branches set visibility explicitly, so a recycled row never keeps the previous
        // contact's state; the selection block below follows the same rule.
        if (item.userType == "1") {
            viewBinding.tvPhone.visibility = View.VISIBLE
        }else {
            viewBinding.tvPhone.visibility = View.GONE
        }
        if (item.isSelectStatus) {
            viewBinding.ivAvatar.visibility = View.VISIBLE
            viewBinding.tvName.setBackgroundResource(R.drawable.shape_color_edf9f6_4px)
        }else {
            viewBinding.ivAvatar.visibility = View.GONE
            viewBinding.tvName.setBackgroundResource(R.drawable.shape_color_f6f7f9_4px)
        }
        viewBinding.root.setOnClickListener {
            itemClickListener.invoke(item, holder.adapterPosition)
        }
    }
}
