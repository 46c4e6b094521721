/*
 * Shows a full-screen, focusable share popup whose options call back into the AnnualReportActivity
 * that created it. The constructor inflates the layout, applies window settings, then wires the
 * four options: both share options pass 0 or 1 to share and leave the popup open, save calls
 * saveImage and then dismisses, and cancel only dismisses.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.AnnualReportActivity

class SharePopupWindow(context: Context) : PopupWindow() {
    private val view: View = LayoutInflater.from(context).inflate(R.layout.popup_share, null)
    private var activity: Activity? = null

    init {
        // 设置View
        contentView = view
        // 设置焦点
        isFocusable = true
        // This cast throws ClassCastException for any other context type, so the popup can only be
        // built from an AnnualReportActivity.
        activity = context as AnnualReportActivity
        // 设置动画
        animationStyle = R.style.PopupAnimation
        // 设置高宽
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT

        initListener()
    }


    private fun initListener() {
        view.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            (activity as AnnualReportActivity).share(0)
        }
        view.findViewById<TextView>(R.id.tv_share_friend).setOnClickListener {
            (activity as AnnualReportActivity).share(1)
        }

        view.findViewById<TextView>(R.id.tv_share_save).setOnClickListener {
            (activity as AnnualReportActivity).saveImage()
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
            dismiss()
        }

    }

}
