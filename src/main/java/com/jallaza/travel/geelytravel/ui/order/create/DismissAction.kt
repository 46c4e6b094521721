/*
 * Handles a dialog button by closing the dialog captured at construction and ignoring the dialog
 * passed to the click.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.afollestad.materialdialogs.MaterialDialog

class DismissAction(

    private val dialog: MaterialDialog
) : (MaterialDialog) -> Unit {

    fun onCancel(clickedDialog: MaterialDialog) {
        dialog.dismiss()
    }

    override fun invoke(clickedDialog: MaterialDialog) {
        onCancel(clickedDialog)
    }

}
