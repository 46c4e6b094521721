package com.jallaza.travel.geelytravel.ui.order.detail.dialog

import android.os.Bundle
import android.view.View
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogCarOrderDetailAddressModifyViolationLayoutBinding

/**
 * Lists why the destination cannot be changed; the select-location action dismisses this dialog
 * and then hands over to the caller's picker. The reasons are kept in the arguments, so a restored
 * dialog still lists them; a restored dialog's select-location action only dismisses it.
 */
class CarAddressModifyViolationDialog(
    unableReasons: List<String>? = null,
    var showSelectLocationDialog: () -> Unit = {}
) :
    BaseDialogVBFragment<DialogCarOrderDetailAddressModifyViolationLayoutBinding>() {

    init {
        if (unableReasons != null) arguments = Bundle().apply { putStringArrayList("unable_reasons", ArrayList(unableReasons)) }
    }

    private val unableReasons: List<String>? get() = arguments?.getStringArrayList("unable_reasons")

    override fun initListener() {
        viewBinding.tvCancel.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        viewBinding.tvSelectLocation.setOnClickListener {
            onLocationClick(it)
        }
    }

    override fun initData() {
        // Each reason goes on its own line with a leading dot, e.g. ["a", "b"] becomes "·a\n·b".
        viewBinding.tvUnableReasons.text = "·${unableReasons?.joinToString("\n·")}"
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    private fun onLocationClick(view: View?) {
        // Dismiss runs before the callback, so the next dialog is not opened beneath this one.
        dismiss()
        showSelectLocationDialog()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }
}
