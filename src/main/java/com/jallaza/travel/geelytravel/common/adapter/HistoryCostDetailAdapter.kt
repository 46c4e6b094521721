/*
 * Shows historical order cost entries and leaves each row's content to OrderDetailViewHolder,
 * together with the hosting activity.
 */
package com.jallaza.travel.geelytravel.common.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.common.holder.OrderDetailViewHolder

class HistoryCostDetailAdapter(showServiceFee: Boolean, activity: FragmentActivity?) :
    BaseQuickAdapter<OrderCostBean, OrderDetailViewHolder>(R.layout.history_cost_detail_item) {
    private var showServiceFee: Boolean = showServiceFee
    /**
     * The !! makes construction throw a NullPointerException when no activity is passed.
     */
    private var activity: FragmentActivity = activity!!

    override fun convert(helper: OrderDetailViewHolder, bean: OrderCostBean?) {
        // A null bean leaves the row unbound.
        bean?.run {
            helper.initOrderCostDetail(bean, activity)
        }
    }

}
