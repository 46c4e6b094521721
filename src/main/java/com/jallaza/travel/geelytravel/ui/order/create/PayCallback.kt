/*
 * When the payment dialog's close button is pressed, this passes that dialog, the order id it
 * reports and the committed order's code to the fragment's showVerifyLossPayDialog.
 */
package com.jallaza.travel.geelytravel.ui.order.create

import com.jallaza.travel.geelytravel.bean.CommitOrderBaen
import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment

class PayCallback(
    private val dialog: AlipayDialogFragment,
    private val fragment: CreateOrderFragment,
    private val bean: CommitOrderBaen
) : AlipayDialogFragment.IOnCloseDialogClickListener {

    override fun onCloseClick(orderId: Long) {

        fragment.showVerifyLossPayDialog(dialog, orderId, bean.code)
    }


}
