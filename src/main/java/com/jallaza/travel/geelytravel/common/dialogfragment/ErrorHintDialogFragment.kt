/*
 * Shows an error message in a full-width dialog with a centered body and only a positive button.
 * Either confirming or pressing Back finishes the host activity. The message comes from the
 * arguments under "key_error_hint", read in initBundle.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.jallaza.travel.geelytravel.common.builder.WindowBuilder

/**
 * description：错误提示弹窗，确认或按返回键时关闭当前页面
 */
class ErrorHintDialogFragment : ActionDialogFragment() {

    private lateinit var mErrorHint: String


    override fun getContent(): String = mErrorHint

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing hint becomes an empty string, so the lateinit field is always set before
        // getContent reads it.
        mErrorHint = bundle.getString("key_error_hint") ?: ""
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        activity?.finish()
    }

    override fun getWindowBuild(): WindowBuilder = WindowBuilder().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isCancelable = false
        isOutsideTouchable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnKeyListener { dialog, keyCode, event ->
                //按下返回键时关闭当前页面
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    activity?.finish()
                }
                // Returning false leaves the key event unconsumed, so the dialog's own key
                // handling still runs afterwards.
                false
            }
        }
    }

    override fun getTitle(): String = "错误"

    override fun isContentCenter(): Boolean = true

    override fun isShowNegativeBtn(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
