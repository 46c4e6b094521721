/*
 * Shows a fixed prompt whose only action is a close button; it can also be closed with back or by
 * touching outside it.
 */
package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.view.View
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogCarOrderDetailPromptLayoutBinding
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class CarOrderDetailPromptDialog : BaseDialogVBFragment<DialogCarOrderDetailPromptLayoutBinding>() {
    /**
     * Builds on the base window settings and only turns on both ways of cancelling, so everything
     * else stays as the base class sets it.
     */
    override fun getWindowBuild(): WindowConfig {
        return super.getWindowBuild().apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initListener() {
        viewBinding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }
}
