/*
 * Binds the continent tabs for the foreign hotel city picker. Each HotelForeignCity shows its
 * name, and its selectStatus picks the colours: colorPrimary text on white when selected, black
 * text on color_F6F6F6 otherwise. Selection state lives on the items, so the caller must update
 * selectStatus and refresh the adapter for the colours to change. Taps pass through throttleClick
 * and reach the inherited item click listener together with the row position.
 */
package com.jallaza.travel.geelytravel.ui.common.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.databinding.ItemContinentParentLayoutBinding
import com.jallaza.travel.geelytravel.extend.throttleClick
import com.jallaza.travel.geelytravel.ui.common.entity.HotelForeignCity

/**
 * 酒店大洲名称
 */
class BusinessForeignHotelContinentNameAdapter :
    BaseVBQuickAdapter<ItemContinentParentLayoutBinding, HotelForeignCity>() {
    override fun bindItem(
        viewBinding: ItemContinentParentLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemContinentParentLayoutBinding>,
        item: HotelForeignCity
    ) {
        viewBinding.apply {
            text.text = item.continentName
            text.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.selectStatus) R.color.colorPrimary else android.R.color.black
                )
            )

            // The text background and the root background use the same colour, so a selected tab
            // appears as one solid white block.
            text.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.selectStatus) android.R.color.white else R.color.color_F6F6F6
                )
            )

            root.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (item.selectStatus) android.R.color.white else R.color.color_F6F6F6
                )
            )

            // The position is read when the throttled click fires, so it follows any change to the
            // list since binding.
            root.throttleClick(1) {
                mOnItemClickListener.invoke(item, viewHolder.adapterPosition)
            }

        }
    }

}
