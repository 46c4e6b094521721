/*
 * Shows a flight's refund record. Unlike the change-trip fragment, it holds no trip fields and
 * reads nothing in initBundle. The text appears only when a caller passes a bean to
 * showRefundTripInfo while the view exists.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.os.Bundle
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import helper.OrderStatusHelper

class HistoryRefundTripFragment : BaseExtendFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_refund_trip
    }

    override fun initView() {

    }

    /**
     * 显示退票信息
     */
    fun showRefundTripInfo(bean: OrderActionFlightBean?) {
        // A null bean leaves the text unchanged, and requireView throws if the view is gone.
        bean?.apply {
            requireView().findViewById<TextView>(R.id.tv_refund_trip_info).text = OrderStatusHelper.getTripInfo(this)
        }
    }

    companion object FACTORY {

        fun createEmpty(): HistoryRefundTripFragment {
            val bundle = Bundle()
            val fragment = HistoryRefundTripFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
