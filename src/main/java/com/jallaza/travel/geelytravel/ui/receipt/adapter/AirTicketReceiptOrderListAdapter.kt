/*
 * Binds a receipt list of air-ticket orders that mixes creation-time header rows with order rows.
 * The init block pairs each type code with its layout. bindContent picks a branch by the item's
 * runtime class, so an item of any other class is left unbound.
 */
package com.jallaza.travel.geelytravel.ui.receipt.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.receipt.entity.BaseMultiItemEntity
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalAirTicketReceiptOrderEntity
import com.jallaza.travel.geelytravel.ui.receipt.entity.LocalReceiptOrderCreateTime
import com.jallaza.travel.geelytravel.ui.receipt.widget.TripReceiptArrivalView
import com.jallaza.travel.geelytravel.utils.MoneyUtils
import com.jallaza.travel.geelytravel.widget.CancelReasonView

open class AirTicketReceiptOrderListAdapter :
    BaseReceiptAdapter<BaseMultiItemEntity>(ArrayList()) {
    init {
        // 0: create-time header, 1: order item
        addItemType(0,R.layout.item_trip_receipt_create_time)
        addItemType(1,R.layout.item_air_ticket_receipt_order)
    }

    /**
     * Header rows only set their time text. Order rows pass the order time, the money formatted by
     * MoneyUtils and the address list to the arrival view, then mirror isSelected in the reason
     * view.
     */
    override fun bindContent(helper: BaseViewHolder, item: BaseMultiItemEntity) {
        if (item is LocalReceiptOrderCreateTime) {
            helper.getView<TextView>(R.id.tv_create_time).text = item.createTime
        } else if (item is LocalAirTicketReceiptOrderEntity) {
            helper.getView<TripReceiptArrivalView>(R.id.view_receipt_arrival).bindOrderInfo(
                item.orderTime,
                MoneyUtils.formatMoney(item.payMoney),
                item.addressInfoList
            )
            helper.getView<CancelReasonView>(R.id.reason_view)
                .setSelectStatus(item.isSelected)

            val divideView = helper.getView<View>(R.id.view_divide)
            // The divider hides only when this row's adapter position equals the entity's
            // lastIndex: with lastIndex 5, row 5 hides it and row 4 shows it. Both branches are
            // set so a recycled holder never keeps stale visibility.
            if (helper.adapterPosition == item.lastIndex) {
                divideView.visibility = View.GONE
            } else {
                divideView.visibility = View.VISIBLE
            }
        }
    }
}
