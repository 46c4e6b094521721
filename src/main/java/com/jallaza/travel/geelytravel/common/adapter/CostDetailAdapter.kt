/*
 * Binds one OrderCostBean per row to item_order_cost_detail. The view holder fills the shared cost
 * rows using the activity, then the adapter shows or hides the service fee row and writes the
 * formatted fee. The showServiceFee flag is fixed when the adapter is built and applies to every
 * row.
 */
package com.jallaza.travel.geelytravel.common.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.common.holder.OrderDetailViewHolder
import com.jallaza.travel.geelytravel.utils.TextFormatter

/**
 * 价格详情：每位出行人一行（总价、票价、税费、服务费、企业/个人支付）
 */
class CostDetailAdapter(private val showServiceFee: Boolean, activity: FragmentActivity?) :
    BaseQuickAdapter<OrderCostBean, OrderDetailViewHolder>(R.layout.item_order_cost_detail) {

    /**
     * A null activity throws a NullPointerException as soon as the adapter is constructed.
     */
    private val activity: FragmentActivity = activity!!

    override fun convert(helper: OrderDetailViewHolder, bean: OrderCostBean) {
        helper.initOrderCostDetail(bean, activity)
        // The service fee row shows only when the order shows service fees.
        helper.setGone(R.id.layout_service_price, showServiceFee)
        helper.setText(R.id.tv_service_price, TextFormatter.formatMoney(bean.serviceFee))
    }
}
