/*
 * Shows each change or refund record of an air ticket order as a tappable status row. A record
 * whose alterStatus is "FINISH" gets a green background, text color and dot icon. Any other status
 * gets the blue style. Tapping the row opens OrderActionDetailActivity, but only when alterType is
 * "CHANGE" or "REFUND".
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AlterRecordStatus
import com.jallaza.travel.geelytravel.databinding.ItemAirticketOrderDetailChangeStatusLayoutBinding
import com.jallaza.travel.geelytravel.ui.order.action.OrderActionDetailActivity
import com.google.gson.Gson
import navigation.ActivityNavigator

class AirTicketOrderDetailChangeStatusAdapter : BaseVBQuickAdapter<ItemAirticketOrderDetailChangeStatusLayoutBinding, AlterRecordStatus>() {

    override fun bindItem(
        viewBinding: ItemAirticketOrderDetailChangeStatusLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirticketOrderDetailChangeStatusLayoutBinding>,
        item: AlterRecordStatus
    ) {
        viewBinding.statusText.text = item.alterDesc

        // Every bind sets the background, text color and icon in both branches. A recycled row
        // therefore never keeps the style of the record it showed before.
        if (item.alterStatus == "FINISH") {
            viewBinding.contentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.layout_circle_16_5g_bg)
            viewBinding.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.color32))

            Glide.with(viewBinding.statusIcon)
                    .load(R.drawable.icon_green_points)
                    .into(viewBinding.statusIcon)
        } else {
            viewBinding.contentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.layout_circle_16_blue_bg)
            viewBinding.statusText.setTextColor(ContextCompat.getColor(mContext, R.color.common_textColor0))

            Glide.with(viewBinding.statusIcon)
                    .load(R.drawable.icon_blue_points)
                    .into(viewBinding.statusIcon)
        }

        // The listener reads item when the row is tapped. An alterType other than "CHANGE" or
        // "REFUND", including null, makes the tap do nothing.
        viewBinding.contentLayout.setOnClickListener {
            val alterType = item.alterType

            // Change requests also pass refSubOrderId, which links the change to a sub-order. In
            // both branches orderSeq is sent under the key "requestSeq", and the action key tells
            // the detail screen which kind of request to load.
            if (alterType == "CHANGE") {
                val pairs = arrayOf(Pair("key_order_request_action", "change"),
                        Pair("subOrderId", item.subOrderId),
                        Pair("refSubOrderId", item.refSubOrderId),
                        Pair("requestSeq", item.orderSeq)
                )

                Gson().toJson(pairs)
                ActivityNavigator.startActivity(mContext, OrderActionDetailActivity::class.java, pairs)
            } else if (alterType == "REFUND") {
                // Refund requests send only the action, subOrderId and requestSeq, with no
                // refSubOrderId.
                val pairs = arrayOf(Pair("key_order_request_action", "refund"),
                        Pair("subOrderId", item.subOrderId),
                        Pair("requestSeq", item.orderSeq)
                )

                Gson().toJson(pairs)
                ActivityNavigator.startActivity(mContext, OrderActionDetailActivity::class.java, pairs)
            }
        }
    }
}
