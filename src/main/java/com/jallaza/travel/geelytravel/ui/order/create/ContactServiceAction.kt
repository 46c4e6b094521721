/*
 * Handles a dialog button by opening the fragment's call dialog with a fixed service number and
 * then closing the captured dialog.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.afollestad.materialdialogs.MaterialDialog

class ContactServiceAction(

    private val dialog: MaterialDialog,
    private val fragment: CreateOrderFragment
) : (MaterialDialog) -> Unit {
    fun contactService(clickedDialog: MaterialDialog) {
        fragment.showCallDialog("客服电话", "0000-00000000")
        dialog.dismiss()
    }

    /**
     * This lets an instance be passed straight in as a click callback.
     */
    override fun invoke(clickedDialog: MaterialDialog) {
        contactService(clickedDialog)
    }

}
