/*
 * A modal waiting dialog. It inflates its layout in onCreate and fixes the window size in onStart,
 * with the RequestDialog style as the default theme.
 */
package com.jallaza.travel.geelytravel.net.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.extend.dipToPx

class RequestDialog @JvmOverloads constructor(private val mContext: Context, theme: Int = R.style.RequestDialog, private val msg: String = "") : Dialog(mContext, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(mContext, R.layout.layout_request_wait_dialog, null)
        val title: TextView = view.findViewById(R.id.tv_request_dialog)
        // An empty msg keeps whatever text the layout already defines.
        if (msg.isNotEmpty()) {
            title.text = msg
        }
        setContentView(view)
    }


    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams? = window?.attributes

        // Sets a square window of 128 dp on each side, using dipToPx on the context. A transparent
        // background means only the inflated layout is visible.
        params?.width = mContext.dipToPx(128)
        params?.height = mContext.dipToPx(128)
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
