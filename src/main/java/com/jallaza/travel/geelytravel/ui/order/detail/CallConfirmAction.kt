/*
 * Positive-button handler that places a call to the consumer's phone number through the fragment's
 * activity.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.extend.makeCall

class CallConfirmAction(private val consumer: CallPermissionConsumer) : (MaterialDialog) -> Unit {
    override fun invoke(clickedDialog: MaterialDialog) {
        // activity!! throws if the fragment has been detached by the time the button is clicked.
        consumer.fragment.activity!!.makeCall(consumer.phoneNumber)
    }
}
