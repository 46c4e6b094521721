/*
 * A callback usable wherever a (MaterialDialog) -> Unit is expected; invoking it dismisses the
 * dialog passed to the constructor.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.afollestad.materialdialogs.MaterialDialog

internal class BookingComplianceDismissListener(private val dialog: MaterialDialog) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(clickedDialog: MaterialDialog) {
        dismissDialog(clickedDialog)
    }

    private fun dismissDialog(clickedDialog: MaterialDialog) {
        dialog.dismiss()
    }
}
