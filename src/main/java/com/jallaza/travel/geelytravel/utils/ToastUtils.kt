/*
 * Shows a short, screen-centred toast whose view is the inflated layout_toast_tips layout, with
 * the message written into its tips_message TextView.
 */
package com.jallaza.travel.geelytravel.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.jallaza.travel.geelytravel.R

object ToastUtils {

    // 居中显示自定义布局的Toast
    fun showToast(context: Context, message: String) {
        // A new view and Toast are made on each call, so nothing is shared between calls.
        var contentView = LayoutInflater.from(context).inflate(R.layout.layout_toast_tips, null)
        var messageTv = contentView.findViewById<TextView>(R.id.tips_message)
        messageTv.text = message
        var toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(contentView)
        toast.show()
    }
}
