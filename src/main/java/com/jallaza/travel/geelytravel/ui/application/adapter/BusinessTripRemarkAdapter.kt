/*
 * Binds each BusinessRemark as an input row in the trip creation form. The field name becomes the
 * label and also builds the hint, and the required flag is copied onto the row view. Divider
 * visibility is decided per item by comparing indexOf(item) with the last index. indexOf finds the
 * first equal element, so the result depends on BusinessRemark equality and not on the holder's
 * position.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BusinessRemark
import com.jallaza.travel.geelytravel.databinding.ItemCreateBusinessTripRemarkLayoutBinding

class BusinessTripRemarkAdapter :
    BaseVBQuickAdapter<ItemCreateBusinessTripRemarkLayoutBinding, BusinessRemark>() {
    override fun bindItem(
        viewBinding: ItemCreateBusinessTripRemarkLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemCreateBusinessTripRemarkLayoutBinding>,
        item: BusinessRemark
    ) {
        viewBinding.run {
            remarkItemView.setLeftText(item.filedName, item.filedKey)
            remarkItemView.setContextHint("请输入${item.filedName}")
            remarkItemView.require = item.required

            // The divider is hidden for every item except the last one
            viewHolder.setGone(R.id.dividerView, data.lastIndex != data.indexOf(item))
        }
    }


}
