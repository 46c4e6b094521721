package com.jallaza.travel.geelytravel.ui.main.main.airticket

import com.afollestad.materialdialogs.MaterialDialog

internal class BookingComplianceDismissListener(private val dialog: MaterialDialog) :
    Function1<MaterialDialog, Unit> {
    override fun invoke(p1: MaterialDialog) {
        dismissDialog(p1)
    }

    private fun dismissDialog(it: MaterialDialog) {
        dialog.dismiss()
    }
}
