/*
 * Asks the user to confirm abandoning a payment, supplying its title, button texts, body text and
 * window settings to CommonDialogFragment through overrides. newInstance stores the body text in
 * the arguments under "content", and initIntent copies it into the content field that getContent
 * returns. Each button handler runs the base handler first, then the screen's listener if one was
 * set.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.content.Intent
import android.os.Bundle
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

class VerifyLossPayDialogFragment : CommonDialogFragment() {

    /**
     * Stays empty until initIntent reads the "content" argument.
     */
    private var content:String = ""

    override fun getWindowBuild(): WindowBuilder {
        return WindowBuilder().apply {
            setWidth(-1)
            setHeight(-2)
            setCancelable(false)
            setOutsideTouchable(true)
        }
    }

    override fun getContent(): String = content

    override fun getNegativeBtnText(): String {
            return "放弃支付"
    }

    override fun getPositiveBtnText(): String {
        return "继续支付"
    }

    override fun getTitle(): String {
        return "您确定要放弃支付吗？"
    }

    companion object {
        /**
         * The body text goes into the arguments bundle, not straight into the field, so initIntent
         * can read it back from arguments.
         */
        fun newInstance(
                content: String
        ): VerifyLossPayDialogFragment {
            return VerifyLossPayDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString("content", content)
                }
                arguments = bundle
            }
        }
    }

    /*取消点击*/
    private lateinit var iOnNegativeClickListener: IOnNegativeClickListener

    override fun onNegativeClick() {
        super.onNegativeClick()
        // If setOnNegativeClickListener was not called (or the fragment was recreated), the
        // dialog just closes.
        if (this::iOnNegativeClickListener.isInitialized) iOnNegativeClickListener.onNegativeClick()
    }

    fun setOnNegativeClickListener(iOnNegativeClickListener: IOnNegativeClickListener) {
        this.iOnNegativeClickListener = iOnNegativeClickListener
    }

    interface IOnNegativeClickListener {
        fun onNegativeClick()
    }

    /*确定点击*/
    private lateinit var iOnPositiveClickListener: IOnPositiveClickListener

    fun setOnPositiveClickListener(iOnPositiveClickListener: IOnPositiveClickListener) {
        this.iOnPositiveClickListener = iOnPositiveClickListener
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // "继续支付": the screen decides how payment goes on (callers that set no listener just close the dialog).
        if (this::iOnPositiveClickListener.isInitialized) iOnPositiveClickListener.onPositiveClick()
    }

    /**
     * The empty default body lets implementers leave onPositiveClick out.
     */
    interface IOnPositiveClickListener {
        fun onPositiveClick() {}
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        // A missing argument or a null value under "content" leaves the body text empty.
        content = arguments?.getString("content") ?: ""
    }
}
