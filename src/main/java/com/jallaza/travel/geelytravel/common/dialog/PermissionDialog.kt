/*
 * Shows a tip dialog with a title, body text and two clickable text views, the setting view and
 * the know view. The Builder collects text and listener objects. Then create constructs the
 * dialog, whose views are already bound by its init block, wires each clickable view only when its
 * listener was supplied, and hides the title or body view when its text is null or empty.
 * Listeners receive the dialog itself, so closing it is up to them.
 */
package com.jallaza.travel.geelytravel.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class PermissionDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private lateinit var settingTv  : TextView
    private lateinit var konwTv     : TextView
    private lateinit var titleTv    : TextView
    private lateinit var contentTv  : TextView
    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_permisson_tip)
        setCanceledOnTouchOutside(false)
        settingTv   = findViewById(R.id.tv_tip_setting)
        titleTv     = findViewById(R.id.tv_tip_title)
        konwTv      = findViewById(R.id.tv_tip_know)
        contentTv   = findViewById(R.id.tv_tip_content)
    }


    class Builder(private val context: Context) {
        private var title: String? = null

        private var content: String? = null
        private var confirmListener: OnConfirmListener? = null
        private var cancelListener : OnCancelListener?  = null
        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun getCancelListener() = cancelListener

        fun getConfirmListener() = confirmListener

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        /** The same as setOnConfirmListener / setOnCancelListener. */
        fun setConfirmListener(confirmListener: OnConfirmListener): Builder = setOnConfirmListener(confirmListener)

        fun setCancelListener(cancelListener: OnCancelListener): Builder = setOnCancelListener(cancelListener)

        fun create(): PermissionDialog {
            val dialog = PermissionDialog(context, R.style.CustomDialog)
            // Without a listener the view gets no click handler, so tapping it does nothing. Since
            // outside touches are also ignored, only back press or code can close the dialog then.
            if (confirmListener != null) {
                dialog.settingTv.setOnClickListener {
                   // The lambda fetches the listener through the getter at click time. The setters
                   // only take non-null listeners, so once this check passes the assertion cannot
                   // fail. A later setter call on the same Builder does swap in the new listener.
                   getConfirmListener()!!.onConfirm(dialog)
                }
            }
            if (cancelListener != null) {
                dialog.konwTv.setOnClickListener {
                   getCancelListener()!!.onCancel(dialog)
                }
            }
            if (!TextUtils.isEmpty(content)) {
                dialog.contentTv.text = content
            } else {
                dialog.contentTv.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(title)) {
                dialog.titleTv.text = title
            } else {
                dialog.titleTv.visibility = View.GONE
            }
            return dialog
        }
    }

    /**
     * Callbacks get the dialog so the caller can dismiss it. Nothing here dismisses it for them.
     */
    interface OnConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onCancel(dialog: Dialog)
    }

}
