/*
 * Binds each international air-ticket inquiry order row: the status text and its styling, one
 * flight view per voyage, a fixed order-type label and the submission time. The flight views are
 * built inside detailLayout on every bind, so the row's height follows the number of voyages.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.AirTicketInquireOrderDetail
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketInquiryOrderLayoutBinding
import com.jallaza.travel.geelytravel.utils.DateUtils
import com.jallaza.travel.geelytravel.widget.OrderListFlightView

class AirTicketInquiryOrderAdapter :
    BaseVBQuickAdapter<ItemAirTicketInquiryOrderLayoutBinding, AirTicketInquireOrderDetail>() {
    override fun bindItem(
        viewBinding: ItemAirTicketInquiryOrderLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketInquiryOrderLayoutBinding>,
        item: AirTicketInquireOrderDetail
    ) {
        with(viewBinding) {
            infoText.text = item.inquireOrderStatusDesc
            // Runs after the description is set, so TravelTextFormatter2 gets the view with its
            // text already in place, along with the raw status code.
            TravelTextFormatter2.applyOrderStatusText(item.inquireOrderStatus, infoText)
            // Rows are recycled, so without this the flight views of the item bound to this holder
            // before would stay above the new ones.
            detailLayout.removeAllViews()
            // A null voyageList leaves the detail area empty.
            item.voyageList?.forEach {
                val orderListFlightView = OrderListFlightView(mContext)
                orderListFlightView.layoutParams =
                    LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                orderListFlightView.bind(it)
                detailLayout.addView(orderListFlightView)
            }
            statusText.text = "国际机票询价订单"
            nameText.text = "提交时间：" + DateUtils.formatDate(item.createTime, "yyyy/MM/dd  HH:mm")
        }

    }

}
