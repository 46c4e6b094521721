/*
 * Lists air-ticket orders in the shared order_simple_layout row, and hands each item to
 * OrderSimpleViewHolder, which fills in the row.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail
import com.jallaza.travel.geelytravel.common.holder.OrderSimpleViewHolder

class AirTicketOrderAdapter :
    BaseQuickAdapter<AirTicketOrderDetail, OrderSimpleViewHolder>(R.layout.order_simple_layout) {
    override fun convert(helper: OrderSimpleViewHolder, item: AirTicketOrderDetail) {
        helper.bind(item)
    }

}
