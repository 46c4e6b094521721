/*
 * Shows a static sample invoice layout in a default window. Tapping anywhere on the root view
 * closes it, so it has no buttons or data of its own.
 */
package com.jallaza.travel.geelytravel.ui.receipt.dialog

import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class ReceiptExampleDialog : BaseDialogFragment() {

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mRootView.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_receipt_example

    override fun getWindowBuild(): WindowConfig {
        return WindowConfig()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
