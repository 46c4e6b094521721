/*
 * Click handler for a MaterialDialog button that dismisses the dialog it was built with, ignoring
 * the clicked one.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class CallCancelListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(clickedDialog: MaterialDialog) {
        dialog.dismiss()
    }
}
