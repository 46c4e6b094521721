package com.jallaza.travel.geelytravel.ui.main.main.hotel

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dismisses the captured dialog, not the one passed to invoke.
 */
class TipDialogClickListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        onTipDialogClicked(it)
    }

    fun onTipDialogClicked(it: MaterialDialog) {
        dialog.dismiss()
    }
}
