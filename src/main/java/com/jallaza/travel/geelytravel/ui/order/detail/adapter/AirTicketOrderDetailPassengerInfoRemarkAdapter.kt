/*
 * Shows a list of remarks as title/value rows. A divider separates the rows, and the last row has
 * none.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Remark
import com.jallaza.travel.geelytravel.databinding.ItemAirticketOrderDetailPassengerRemarkLayoutBinding

class AirTicketOrderDetailPassengerInfoRemarkAdapter : BaseVBQuickAdapter<ItemAirticketOrderDetailPassengerRemarkLayoutBinding, Remark>() {

    override fun bindItem(
        viewBinding: ItemAirticketOrderDetailPassengerRemarkLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirticketOrderDetailPassengerRemarkLayoutBinding>,
        item: Remark
    ) {
        viewBinding.remarkItem.apply {
            setLeftText(item.remarkTitle)
            setContentText(item.remarkValue)
        }

        // No divider after the last remark
        if (data.size-1 == data.indexOf(item)) {
            viewBinding.divider.setVisibility(View.GONE)
        } else {
            viewBinding.divider.setVisibility(View.VISIBLE)
        }
    }


}
