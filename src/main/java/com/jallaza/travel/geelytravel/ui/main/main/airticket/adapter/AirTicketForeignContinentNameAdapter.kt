/*
 * Shows continent names as selectable tabs whose colours depend on selectStatus. A selected item
 * has 2468EF text on white, and an unselected one has black text on F4F5F7. Taps are throttled and
 * go to the base adapter's itemClickListener with the item and its position.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName
import com.jallaza.travel.geelytravel.databinding.ItemContinentParentLayoutBinding
import com.jallaza.travel.geelytravel.extend.throttleClick

/**
 * 大洲名称适配器
 */
class AirTicketForeignContinentNameAdapter :
    BaseVBQuickAdapter<ItemContinentParentLayoutBinding, IntercontinentalPlateName>() {


    override fun convert(
        viewBinding: ItemContinentParentLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemContinentParentLayoutBinding>,
        item: IntercontinentalPlateName
    ) {
        viewBinding.text.text = item.continentName
        viewBinding.text.setTextColor(ContextCompat.getColor(mContext, if (item.selectStatus) R.color.color_2468EF else android.R.color.black))
        viewBinding.text.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                if (item.selectStatus)
                    android.R.color.white else R.color.color_F4F5F7
            )
        )
        // The root background repeats the text background, so the whole row shares one colour.
        viewBinding.root.setBackgroundColor(ContextCompat.getColor(mContext, if (!item.selectStatus) R.color.color_F4F5F7 else android.R.color.white))
        // The position is read when the tap happens, so it follows moves made after binding.
        viewBinding.root.throttleClick(1L) { itemClickListener.invoke(item, viewHolder.adapterPosition) }
    }
}
