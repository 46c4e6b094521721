/*
 * Builds a dialog that shows an optional icon, an optional line of text and an optional progress
 * indicator from one layout, and that ignores touches outside it. The dialog inflates its layout
 * and binds its three views while it is being constructed, so the Builder can set them up right
 * after creating the instance in create. Any piece the Builder was not given is set to GONE, so it
 * takes no space.
 */
package com.jallaza.travel.geelytravel.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.jallaza.travel.geelytravel.R

class CommonDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private lateinit var tv_content: TextView
    private lateinit var iv_icon: ImageView
    private lateinit var iv_progress: ProgressBar
    /**
     * Runs during construction so the lateinit views are bound before Builder.create touches them;
     * reading them any earlier would throw.
     */
    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_common_layout)
        setCanceledOnTouchOutside(false)
        iv_icon = findViewById(R.id.iv_common_icon)
        tv_content = findViewById(R.id.tv_common_title)
        iv_progress = findViewById(R.id.iv_progress)
    }

    class Builder(private val context: Context) {
        private var iconRes = 0
        private var content: String? = null
        private var showProgress = false
        fun setIconRes(iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setShowProgress(showProgress: Boolean): Builder {
            this.showProgress = showProgress
            return this
        }

        fun create(): CommonDialog {
            val dialog = CommonDialog(context, R.style.CustomDialog)
            // Both null and the empty string hide the text view instead of showing a blank line.
            if (!TextUtils.isEmpty(content)) {
                dialog.tv_content.text = content
            } else {
               dialog.tv_content.visibility = View.GONE
            }
            // Zero means no icon was set, because the Builder starts at 0. Any nonzero value is
            // passed on as a drawable resource id.
            if (iconRes != 0) {
                dialog.iv_icon.setImageResource(iconRes)
            } else {
               dialog.iv_icon.visibility = View.GONE
            }
            if (showProgress) {
               dialog.iv_progress.visibility = View.VISIBLE
            } else {
               dialog.iv_progress.visibility = View.GONE
            }
            return dialog
        }
    }
}
