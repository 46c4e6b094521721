/*
 * Shows one row per ticket of a segment. It fills in the passenger number, card name, ticket
 * status, card number and card type, and shows the ticket-number row only when there is a number.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.adapter

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.Ticket
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty

class AirTicketOrderDetailPassengerTicketInfoAdapter : BaseVBQuickAdapter<ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding, Ticket>() {

    override fun bindItem(
        viewBinding: ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketOrderDetailPassengerTicketInfoLayoutBinding>,
        item: Ticket
    ) {
        // The number comes from the row position plus 1, so the first ticket is labeled passenger
        // 1.
        viewBinding.dateText.text = "乘机人${viewHolder.adapterPosition + 1}"
        viewBinding.nameText.text = item.cardName
        viewBinding.priceText.text = item.ticketStatusDesc
        viewBinding.ticketNoText.text = item.cardNumber
        viewBinding.flightText.text = item.cardTypeDesc

        // When ticketNumber is null or empty, the whole ticket row is hidden. This also stops a
        // recycled row from showing an old number.
        if (item.ticketNumber.isNotNullOrEmpty()){
            viewBinding.ticketLayout.setVisibility(View.VISIBLE)
            viewBinding.timeText.text = item.ticketNumber
        }else{
            viewBinding.ticketLayout.setVisibility(View.GONE)
        }
    }

}
