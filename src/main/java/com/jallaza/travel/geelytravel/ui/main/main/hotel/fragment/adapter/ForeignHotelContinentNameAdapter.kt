/*
 * Binds each continent entry to a row whose colors show whether it is selected. When selectStatus
 * is true, the text and row get a white background and the text uses colorHotelTitle. Otherwise
 * both use colorHotelGas with black text. Clicks pass the item and its current adapter position to
 * the base adapter's itemClickListener, through throttleClick.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment.adapter

import androidx.core.content.ContextCompat

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.databinding.ItemContinentParentLayoutBinding
import com.jallaza.travel.geelytravel.extend.throttleClick

class ForeignHotelContinentNameAdapter : BaseVBQuickAdapter<ItemContinentParentLayoutBinding, HotelCityListBean>() {

    override fun bindItem(
        viewBinding: ItemContinentParentLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemContinentParentLayoutBinding>,
        item: HotelCityListBean
    ) {
        viewBinding.text.text = item.continentName
        // The text color and both backgrounds are set on every bind, so a recycled row never keeps
        // the old selection look.
        viewBinding.text.setTextColor(ContextCompat.getColor(mContext, if (item.selectStatus) R.color.colorHotelTitle else android.R.color.black))
        viewBinding.text.setBackgroundColor(ContextCompat.getColor(mContext, if (item.selectStatus) android.R.color.white else R.color.colorHotelGas))
        // 整个Item的Layout
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(mContext, if (item.selectStatus) android.R.color.white else R.color.colorHotelGas))
        // adapterPosition is read when the click happens, not at bind time, so it stays correct
        // after items move.
        viewBinding.root.throttleClick(1L) { itemClickListener.invoke(item, viewHolder.adapterPosition) }
    }
}
