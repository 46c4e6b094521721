/*
 * Shows a centered privacy-agreement dialog whose agree button runs the stored onSuccess callback
 * and then dismisses, while the disagree button only dismisses. initView must fill the two
 * lateinit views before initListener wires them, since reading a lateinit field earlier throws.
 * onStart then sets the window animation and sizes the window to 90 percent of the display width.
 * Touches outside do not close it, and a key listener swallows back presses.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.content.DialogInterface
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseDialogFragment
import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class AgreePrivacyProtocolDialogFragment(onSuccess: () -> Unit = {}) : BaseDialogFragment() {

    private lateinit var agreeView: TextView
    private lateinit var disagreeView: TextView
    // Held as a var so the callback can be replaced after construction; with the empty default,
    // agree simply closes the dialog.
    var onSuccess = onSuccess

    override fun initView(mRootView: View) {
        super.initView(mRootView)
        agreeView = mRootView.findViewById(R.id.tv_protocol_agree)
        disagreeView = mRootView.findViewById(R.id.tv_protocol_disagree)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_agree_privacy_protocol
    }

    override fun getWindowBuild(): WindowConfig {
        val config = WindowConfig()
        config.setGravity(Gravity.CENTER)
        config.setCanceledOnTouchOutside(false)
        config.setCancelable(true)
        return config
    }

    override fun initListener() {
        super.initListener()
        agreeView.setOnClickListener {
            onSuccess.invoke()
            dismiss()
        }
        disagreeView.setOnClickListener {
            dismiss()
        }
        // dialog is nullable here, and when it is null no listener is set, so back presses are not
        // intercepted.
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onStart() {
        super.onStart()
        // Throws if the fragment has no dialog at this point.
        val dialog = this.dialog!!
        val window: Window? = dialog.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.windowAnimations = R.style.buttom_dialog_animStyle
        window?.attributes = params
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Width comes from the display metrics, e.g. a 1080 px display gives (1080 * 0.9).toInt()
        // = 972 px; height follows the content.
        window?.setLayout((metrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Consumes the back key so the dialog is only closed through its buttons.
    private class BackKeyListener : DialogInterface.OnKeyListener {

        /**
         * Returns true, consuming the event, only for a back key down; back key up and every other
         * key return false, and a null event also returns false, so normal handling continues for
         * those.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (event != null) {
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
            } else {
                false
            }
        }

    }

}
