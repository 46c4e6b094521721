/*
 * Shows a tip that does not close on an outside touch. Builder collects the title, the content and
 * an optional listener. create() makes the dialog in the CustomDialog style, wires the confirm
 * button and hides empty texts. Views are found in init, so create() can use them at once; showing
 * the dialog is left to the caller.
 */
package com.jallaza.travel.geelytravel.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

/**
 * A tip with a title, a message and one confirm button. Build it through Builder.
 */
class TipDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private lateinit var titleTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var confirmTv: TextView

    /**
     * The lateinit views are set here right after setContentView, so they exist before create()
     * reaches them.
     */
    init {
        setContentView(R.layout.dialog_tip)
        setCanceledOnTouchOutside(false)
        titleTv = findViewById(R.id.tv_tip_dialog_title)
        contentTv = findViewById(R.id.tv_tip_dialog_content)
        confirmTv = findViewById(R.id.tv_tip_dialog_confirm)
    }

    /**
     * Each setter returns the same Builder for chaining. Every create() call builds a new dialog
     * from the current settings.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var content: String? = null
        private var confirmListener: TipConfirmListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setConfirmListener(confirmListener: TipConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun create(): TipDialog {
            val dialog = TipDialog(context, R.style.CustomDialog)
            // With a listener the listener decides about dismissing; without one the button closes the tip.
            dialog.confirmTv.setOnClickListener {
                // The listener is read at click time, so a listener set on the Builder after
                // create() still applies to that dialog.
                val listener = confirmListener
                if (listener != null) listener.onConfirm(dialog) else dialog.dismiss()
            }
            // Null or empty text hides its view.
            if (!TextUtils.isEmpty(title)) dialog.titleTv.text = title else dialog.titleTv.visibility = View.GONE
            if (!TextUtils.isEmpty(content)) dialog.contentTv.text = content else dialog.contentTv.visibility = View.GONE
            return dialog
        }
    }

    interface TipConfirmListener {
        /**
         * The dialog passed is the tip itself, so the listener can dismiss it or keep it open.
         */
        fun onConfirm(dialog: Dialog)
    }
}
