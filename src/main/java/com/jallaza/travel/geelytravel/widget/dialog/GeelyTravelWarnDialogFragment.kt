/*
 * Shows a centered two-action warning dialog with a title, a message with given fragments colored,
 * and a confirm button with custom text; titleText acts as cancel. Both actions dismiss the
 * dialog, then call the matching listener method if one was set. Unlike the error dialog, the
 * texts live in plain fields set by the secondary constructor. An instance the system recreates
 * through the no-argument constructor therefore falls back to the defaults here.
 */
package com.jallaza.travel.geelytravel.widget.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogWarnLayoutBinding
import com.jallaza.travel.geelytravel.utils.TextHighlighter
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class GeelyTravelWarnDialogFragment() : BaseDialogVBFragment<DialogWarnLayoutBinding>() {

    private var message: String = ""

    /**
     * The constructor copies the array into this mutable list, so later changes to the caller's
     * array do not reach the dialog.
     */
    private var spanTexts: MutableList<String> = mutableListOf()

    private var title: String = "温馨提示"

    private var confirmText: String = "确定"

    private var clickListener: WarnDialogClickListener? = null

    var extra: Any? = null

    /**
     * Only message is required; the fragments, title and button text default to none, the default
     * title and the confirm label.
     */
    constructor(
        message: String,
        spanStr: Array<String> = arrayOf(),
        titleStr: String = "温馨提示",
        confirmStr: String = "确定"
    ) : this() {
        this.message = message
        this.spanTexts = spanStr.toMutableList()
        this.title = titleStr
        this.confirmText = confirmStr
    }

    interface WarnDialogClickListener {
        // 确定
        fun onConfirm()

        // 取消
        fun onCancel()
    }

    /**
     * Wired to titleText in initListener; with no listener set, the tap only closes the dialog.
     */
    private fun onCancelClicked(v: View) {
        this.dismiss()
        clickListener?.onCancel()
    }

    private fun onConfirmClicked(v: View) {
        this.dismiss()
        clickListener?.onConfirm()
    }

    fun setDialogClickListener(dialogClickListener: WarnDialogClickListener) {
        this.clickListener = dialogClickListener
    }

    override fun getWindowBuild(): WindowConfig {
        val windowConfig = super.getWindowBuild()
        // Same sizing as the error dialog: 90 percent of the default display width, or 0 when no
        // activity is attached.
        val dm = DisplayMetrics()
        activity?.let {
            val display = it.windowManager?.defaultDisplay
            display?.getMetrics(dm)
        }
        windowConfig.setWidth((dm.widthPixels * 0.9).toInt())
        windowConfig.setGravity(Gravity.CENTER)
        return windowConfig
    }

    override fun initData() {
        // Fills all three texts from the constructor fields; spanTexts is passed as a list to
        // highlightList instead of being spread as varargs.
        viewBinding.secondText.text = title
        viewBinding.firstText.text =
            TextHighlighter.highlightList(
                this.message,
                ContextCompat.getColor(requireContext(), R.color.color_FFC88353),
                spanTexts
            )
        viewBinding.thirdText.text = confirmText
    }

    override fun initListener() {
        viewBinding.titleText.setOnClickListener(this::onCancelClicked)
        viewBinding.thirdText.setOnClickListener(this::onConfirmClicked)
    }

}
