/*
 * Train-ticket refund screen that only inflates its layout; newInstance attaches an empty
 * arguments bundle to the new fragment.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment

/**
 * 火车退票
 */
class RefundTrainTicketFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_refund_train_ticket
    override fun initView() {
    }

    companion object {
        fun newInstance() = RefundTrainTicketFragment().apply {
            arguments = Bundle()
        }
    }
}
