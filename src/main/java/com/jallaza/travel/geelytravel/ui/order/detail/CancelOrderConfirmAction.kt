/*
 * Confirm handler for order cancellation: it shows a progress dialog, asks the fragment to request
 * the cancellation, then closes the confirmation dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.net.request.RequestUtils

class CancelOrderConfirmAction(private val dialog: MaterialDialog, private val fragment: CarOrderDetailFragment) : (MaterialDialog) -> Unit {
    override fun invoke(clickedDialog: MaterialDialog) {
        RequestUtils.showDialog(fragment.activity!!,"")
        fragment.requestCancelOrder("", "")
        dialog.dismiss()
    }
}
