/*
 * Dismisses both given dialog fragments together when the VerifyLossPayDialogFragment reports a
 * negative click, so the AlipayDialogFragment is not left open by itself.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import com.jallaza.travel.geelytravel.common.dialogfragment.AlipayDialogFragment
import com.jallaza.travel.geelytravel.common.dialogfragment.VerifyLossPayDialogFragment

class DismissDialogsListener(private val alipayDialogFragment: AlipayDialogFragment, private val verifyLossPayDialogFragment: VerifyLossPayDialogFragment) : VerifyLossPayDialogFragment.IOnNegativeClickListener {

    override fun onNegativeClick() {
        alipayDialogFragment.dismiss()
        verifyLossPayDialogFragment.dismiss()
    }
}
