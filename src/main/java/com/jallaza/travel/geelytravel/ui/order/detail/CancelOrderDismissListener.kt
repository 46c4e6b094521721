/*
 * Click handler that dismisses the dialog given at construction, ignoring the clicked one.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class CancelOrderDismissListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(clickedDialog: MaterialDialog) {
        dialog.dismiss()
    }
}
