/*
 * Shows a centered error dialog at 90 percent of screen width. It has a title, a message whose
 * given fragments are colored, and one confirm button. The button closes the dialog and notifies
 * an optional listener that is set through setDialogClickListener. The texts are read lazily from
 * the arguments when the views are filled.
 */
package com.jallaza.travel.geelytravel.widget.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogErrorLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class GeelyTravelErrorDialogFragment() : BaseDialogVBFragment<DialogErrorLayoutBinding>() {
    /**
     * Missing arguments fall back to an empty message, no colored fragments and the default title.
     */
    private val message by lazy { arguments?.getString("message") ?: "" }
    private val spanStr by lazy { arguments?.getStringArray("spanStr") ?: arrayOf() }
    private val titleStr by lazy { arguments?.getString("titleStr") ?: "温馨提示" }
    private var clickListener: ErrorDialogClickListener? = null

    /**
     * The texts are held in the arguments, so a dialog that the system recreates through the
     * no-argument constructor still shows them; its listener is not restored.
     */
    constructor(message: String, spanStr: Array<String>, titleStr: String = "温馨提示") : this() {
        arguments = Bundle().apply {
            putString("message", message)
            putStringArray("spanStr", spanStr)
            putString("titleStr", titleStr)
        }
    }

    interface ErrorDialogClickListener {
        // 确定
        fun onConfirm()
    }

    /**
     * Dismisses before notifying, so the listener runs while the dialog is already closing; with
     * no listener set, the tap only closes it.
     */
    private fun onConfirmClicked(v: View) {
        this.dismiss()
        clickListener?.onConfirm()
    }

    fun setDialogClickListener(dialogClickListener: ErrorDialogClickListener) {
        this.clickListener = dialogClickListener
    }

    override fun getWindowBuild(): WindowConfig {
        val windowConfig = super.getWindowBuild()
        // The metrics stay zeroed when no activity is attached, which sets the width to 0;
        // otherwise a 1080-pixel-wide display gives 972.
        val dm = DisplayMetrics()
        activity?.let {
            val display = it.windowManager?.defaultDisplay
            display?.getMetrics(dm)
        }
        windowConfig.setWidth((dm.widthPixels * 0.9).toInt())
        windowConfig.setGravity(Gravity.CENTER)
        return windowConfig
    }

    override fun initView() {
        viewBinding.secondText.text = titleStr
        // The color is resolved here, so requireContext needs the fragment attached; the spanStr
        // entries are spread as varargs.
        viewBinding.firstText.text =
            TextHighlighter.highlight(message, ContextCompat.getColor(requireContext(), R.color.color_FFC88353),
                *spanStr
            )
    }

    override fun initListener() {
        viewBinding.thirdText.setOnClickListener(this::onConfirmClicked)
    }

}
