/*
 * Click handler for a dialog button that dismisses the stored dialog and then finishes the order
 * activity.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create

import com.afollestad.materialdialogs.MaterialDialog

internal class DismissAndFinishListener(private val dialog: MaterialDialog, private val activity: CreateHotelOrderActivity) : Function1<MaterialDialog, Unit> {
    override fun invoke(clickedDialog: MaterialDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
