/*
 * Full-screen report popup. The init block inflates popup_report, makes the window focusable with
 * a custom animation and wires its two icons: the close icon dismisses the popup and the report
 * icon runs the callback given to setOnClickReportCoverListener.
 */
package com.jallaza.travel.geelytravel.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.main.MainActivity

class ReportPopupWindow(context: Context) : PopupWindow() {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.popup_report, null)

    /**
     * Must be set through setOnClickReportCoverListener before iv_report is tapped, because an
     * unset lateinit throws on that tap.
     */
    private lateinit var onClickReportCover: () -> Unit

    init {
        setContentView(view)
        setFocusable(true)
        setAnimationStyle(R.style.CustomPopupAnimationStyle)
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        val activity = context as MainActivity

        // Called last in init, after view has been inflated by its initializer, so the icon
        // lookups find their views.
        initListener()
    }

    /**
     * 初始化listener事件
     */
    private fun initListener() {
        view.findViewById<ImageView>(R.id.iv_close_report).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_report).setOnClickListener {

            onClickReportCover()
        }
    }

    fun setOnClickReportCoverListener(onClickReportCover: () -> Unit) {
        this.onClickReportCover = onClickReportCover
    }
}
