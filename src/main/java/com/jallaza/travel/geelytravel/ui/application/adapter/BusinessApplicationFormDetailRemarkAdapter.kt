/*
 * Binds each BusinessRemark into a read-only row with the label on one side and the value on the
 * other. The label is filedName with a colon added, so a field named Reason shows as "Reason:".
 * The value is shown as stored, with no formatting.
 */
package com.jallaza.travel.geelytravel.ui.application.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.BusinessRemark
import com.jallaza.travel.geelytravel.databinding.ItemBusinessTripDetailRemarkLayoutBinding

class BusinessApplicationFormDetailRemarkAdapter : BaseVBQuickAdapter<ItemBusinessTripDetailRemarkLayoutBinding,BusinessRemark>() {

    override fun bindItem(
        viewBinding: ItemBusinessTripDetailRemarkLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemBusinessTripDetailRemarkLayoutBinding>,
        item: BusinessRemark
    ) {
        viewBinding.run {
            firstText.text = item.filedName + ":"
            secondText.text= item.value
        }
    }
}
