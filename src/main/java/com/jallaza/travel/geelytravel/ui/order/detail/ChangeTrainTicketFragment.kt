/*
 * Fragment for changing a train ticket. It inflates its layout and does no view setup; newInstance
 * is the factory that attaches an empty argument Bundle.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.os.Bundle
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment

/**
 * @ClassName ChangeTrainTicketFragment
 * @Description 改签
 */
class ChangeTrainTicketFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_train_ticket
    }

    override fun initView() {

    }

    companion object {
        fun newInstance() =
                ChangeTrainTicketFragment().apply {
                    // An empty Bundle means arguments is non-null, so later reads of arguments
                    // find a bundle.
                    arguments = Bundle()
                }
    }
}
