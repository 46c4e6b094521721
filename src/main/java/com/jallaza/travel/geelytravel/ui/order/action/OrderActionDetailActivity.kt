/*
 * Detail screen for a refund or change request. It reads the action and the ticket state from
 * intent extras, hosts OrderActionDetailFragment, and chooses its title from the action.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class OrderActionDetailActivity : BaseTitleActivity() {

    private var actionType: String? = null
    private var orderState: String? = null

    override fun initIntent() {
        super.initIntent()
        actionType = intent?.getStringExtra("key_order_request_action")
        orderState = intent?.getStringExtra("key_order_ticket_state")
    }

    override fun content(): Fragment {
        return OrderActionDetailFragment.newInstance()
    }

    override fun title(): String {
        // Only the exact strings refund and change get a title. Any other value, or a missing
        // extra (null), gives an empty title.
        return when (actionType) {
            "refund" -> getString(R.string.title_refund_detail)
            "change" -> getString(R.string.title_change_detail)
            else -> ""
        }
    }

}
