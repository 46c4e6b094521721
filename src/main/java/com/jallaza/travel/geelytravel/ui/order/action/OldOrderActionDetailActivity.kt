/*
 * Hosts the old-order change or refund detail screen: it reads the action and ticket state from
 * the intent, titles the page by the action and shows a new OldOrderActionDetailFragment as its
 * content.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class OldOrderActionDetailActivity : BaseTitleActivity() {

    private var requestAction: String? = null
    private var ticketState: String? = null

    override fun initArguments() {
        super.initArguments()
        requestAction = intent?.getStringExtra("key_order_request_action")
        ticketState = intent?.getStringExtra("key_order_ticket_state")
    }

    override fun getTitleText(): String {
        // Any other action, including a missing extra, gives an empty title.
        return when (requestAction) {
            "change" -> getString(R.string.title_change_detail)
            "refund" -> getString(R.string.title_refund_detail)
            else -> ""
        }
    }

    override fun createFragment(): Fragment {
        return OldOrderActionDetailFragment.newInstance()
    }
}
