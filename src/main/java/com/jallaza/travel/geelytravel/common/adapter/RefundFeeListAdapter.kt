/*
 * Lists the refund fee of each ticket in the refund confirm dialog.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.TicketFeeBean
import com.jallaza.travel.geelytravel.utils.MoneyFormatter

/** The refund confirm dialog's fee rows: the leg (or passenger) and its refund fee. */
class RefundFeeListAdapter : BaseQuickAdapter<TicketFeeBean, BaseViewHolder>(R.layout.item_refund_fee) {
    override fun convert(helper: BaseViewHolder, item: TicketFeeBean?) {
        // A null item leaves the row as it is.
        item ?: return
        // The name falls back from travel name, to passenger name, to ticket id.
        helper.setText(R.id.tv_refund_fee_name, item.travelName ?: item.passengerName ?: item.ticketId)
        // A null fee is shown as zero, formatted after "¥ ".
        helper.setText(R.id.tv_refund_fee, "¥ ${MoneyFormatter.format(item.fee ?: 0.0)}")
    }
}
