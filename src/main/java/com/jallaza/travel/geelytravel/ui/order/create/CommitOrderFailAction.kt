/*
 * Handles a button on the order-commit failure dialog. It always closes that dialog, and only for
 * code "H401" it also finishes the host activity and sets PriceChangeSetting.isChaneg.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.afollestad.materialdialogs.MaterialDialog
import com.jallaza.travel.geelytravel.bean.PriceChangeSetting

class CommitOrderFailAction(

    private val dialog: MaterialDialog,
    private val fragment: CreateOrderFragment,
    private val code: String
) : (MaterialDialog) -> Unit {

    fun onDialogAction(clickedDialog: MaterialDialog) {

        // This closes the dialog captured at construction, not the clickedDialog argument.
        dialog.dismiss()

        if (code == "H401") {
            fragment.activity!!.finish()

            PriceChangeSetting.isChaneg = true
        }

    }

    override fun invoke(clickedDialog: MaterialDialog) {
        onDialogAction(clickedDialog)
    }
}
