/*
 * Dialog click callback that dismisses the dialog given at construction, not the clicked one
 * passed in.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel

import com.afollestad.materialdialogs.MaterialDialog

class TipDialogClickListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(clickedDialog: MaterialDialog) {
        onTipDialogClicked(clickedDialog)
    }

    fun onTipDialogClicked(clickedDialog: MaterialDialog) {
        dialog.dismiss()
    }
}
