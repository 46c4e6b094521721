/*
 * Presents the privacy agreement that WelcomeActivity waits on. initView binds three text views,
 * and initData fills the body with a string in which a fixed character range is a blue,
 * non-underlined link to ServiceProtocolActivity. initListener wires the buttons and a key filter
 * that swallows Back. Agreeing stores the choice in ProtocolSetting, notifies the hosting
 * WelcomeActivity and dismisses; disagreeing finishes the host activity. onStart sizes the window
 * to 90% of the screen width and sets a custom animation.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.bean.ProtocolSetting
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder
import com.jallaza.travel.geelytravel.ui.login.ServiceProtocolActivity
import com.jallaza.travel.geelytravel.ui.login.WelcomeActivity
import org.jetbrains.anko.support.v4.startActivity

class PrivacyProtocolDialogFragment : BaseDialogFragment() {

    /**
     * These are set in initView, and initData and initListener read them, so both must run after
     * initView.
     */
    private lateinit var mTvProtocolDes: TextView
    private lateinit var mTvProtocolAgree: TextView
    private lateinit var mTvProtocolDisagree: TextView

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        mTvProtocolDes = mRootView.findViewById(R.id.protocol_content)
        mTvProtocolAgree = mRootView.findViewById(R.id.tv_protocol_agree)
        mTvProtocolDisagree = mRootView.findViewById(R.id.tv_protocol_disagree)
    }

    override fun initData() {
        super.initData()
        mTvProtocolDes.text = getClickableSpan()
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        mTvProtocolDes.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getWindowBuild(): WindowBuilder {
        val windowBuilder = WindowBuilder()
        windowBuilder.setGravity(Gravity.CENTER)
        windowBuilder.setCancelable(false)
        windowBuilder.setOutsideTouchable(true)
        return windowBuilder
    }

    private fun getClickableSpan(): SpannableString {
        val spanString = getString(R.string.protocol_dialog_content)
        val ss = SpannableString(spanString)
        // Span offsets are UTF-16 char indexes with an exclusive end, so 46..52 covers six
        // characters. The resource text must be at least 52 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Removes the default link underline. The colour comes from the separate
                // ForegroundColorSpan below.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startActivity<ServiceProtocolActivity>()
            }
        }, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The same 46..52 range gets the line_blue colour, so link and colour only line up while
        // both ranges are edited together.
        val color = ContextCompat.getColor(activity!!, R.color.line_blue)
        val colorSpan = ForegroundColorSpan(color)
        ss.setSpan(colorSpan, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun initListener() {
        super.initListener()
        mTvProtocolAgree.setOnClickListener {
            // The flag is stored before the host is notified, so onAgreeProtocol already sees the
            // agreement recorded. The cast on the next line requires the host to be a
            // WelcomeActivity.
            ProtocolSetting.agreeProtocol = true
            (activity as WelcomeActivity).onAgreeProtocol()
            dismiss()
        }

        mTvProtocolDisagree.setOnClickListener {
            // Disagreeing closes the whole host activity, not just the dialog.
            activity?.finish()
        }

        // The listener is installed only if the dialog exists at this point; it consumes Back so
        // the key cannot skip the agreement.
        dialog?.setOnKeyListener(BackKeyListener())


    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog!!
        var window: Window? = null
        var lp: WindowManager.LayoutParams? = null
        window = dialog.window
        // Each step is null-guarded: if the window or its attributes are missing, only the
        // animation is skipped.
        if (window != null) lp = window.attributes
        if (lp != null) lp.windowAnimations = R.style.windowAnimStyle
        if (window != null) window.attributes = lp
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The width is 90% of the display, truncated to an int: a 1080-pixel-wide screen gives 972
        // px. If activity is null, the metrics stay at zero and the width becomes 0.
        window?.setLayout((metrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_protocol
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true, meaning consumed, only for the Back press. Back release and every other
         * key return false and reach the dialog's normal handling.
         */
        override fun onKey(p0: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                    return true
                }
            }
            return false
        }
    }


    companion object {

        fun newInstance(): PrivacyProtocolDialogFragment {
            val args = Bundle()

            val fragment = PrivacyProtocolDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
