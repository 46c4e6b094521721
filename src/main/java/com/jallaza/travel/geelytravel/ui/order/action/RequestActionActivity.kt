/*
 * Screen for requesting a refund or change of a ticket. It hosts RequestActionFragment and takes
 * its title from the action extra.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import androidx.fragment.app.Fragment

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class RequestActionActivity : BaseTitleActivity() {

    /**
     * Set only in initIntent. title() reads it, so initIntent must run before title(), or the
     * lateinit access throws.
     */
    private lateinit var requestAction: String

    override fun initIntent() {
        super.initIntent()
        requestAction = intent.getStringExtra("key_order_request_action")
    }

    override fun content(): Fragment {
        return RequestActionFragment.newInstance()
    }

    override fun title(): String {
        // Values other than refund or change give an empty title.
        return when (requestAction) {
            "refund" -> getString(R.string.title_request_refund_ticket)
            "change" -> getString(R.string.title_request_change_ticket)
            else -> ""
        }

    }

}
