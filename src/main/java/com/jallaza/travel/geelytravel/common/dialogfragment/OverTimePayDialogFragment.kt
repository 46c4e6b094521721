/*
 * Adapts MessageDialogFragment for an expired payment by giving the title ("payment timed out,
 * please order again") and both button labels. Each button opens a screen and then dismisses. The
 * positive button reopens AirTicketCompleteItineraryActivity so the order can be placed again. The
 * negative button returns to MainActivity.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.os.Bundle
import com.jallaza.travel.geelytravel.ui.main.MainActivity
import com.jallaza.travel.geelytravel.ui.main.main.airticket.AirTicketCompleteItineraryActivity
import org.jetbrains.anko.startActivity

/**
 * 超时的
 */
class OverTimePayDialogFragment : MessageDialogFragment() {

    override fun getTitle(): String = "支付超时，请重新下单"

    override fun getPositiveBtnText(): String? = "重新下单"

    override fun getNegativeBtnText(): String? = "回到首页"

    override fun onNegativeClick() {
        super.onNegativeClick()
        // The superclass handler runs first. activity!! throws if the fragment is no longer
        // attached when the button fires.
        activity!!.startActivity<MainActivity>()
        dismiss()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        activity!!.startActivity<AirTicketCompleteItineraryActivity>()
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): OverTimePayDialogFragment {
            val args = Bundle()

            val fragment = OverTimePayDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
