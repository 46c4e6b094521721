/*
 * Hosts the screen for requesting a change or refund on an old order: the title follows the
 * intent's action, and the content is a HistoryRequestActionFragment.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import androidx.fragment.app.Fragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.function.BaseTitleActivity

class OldRequestActionActivity : BaseTitleActivity() {

    private lateinit var mRequestAction: String

    override fun initIntent() {
        super.initIntent()
        // A missing extra falls back to an empty string, so after this runs the lateinit field is
        // set and the title is empty.
        mRequestAction = intent.getStringExtra("key_order_request_action") ?: ""
    }

    override fun title(): String {
        return when (mRequestAction) {
            "change" -> getString(R.string.title_request_change_ticket)
            "refund" -> getString(R.string.title_request_refund_ticket)
            else -> ""
        }
    }

    override fun content(): Fragment {
        return HistoryRequestActionFragment.create()
    }

}
