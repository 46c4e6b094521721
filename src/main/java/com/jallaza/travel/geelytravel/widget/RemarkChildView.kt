/*
 * A key/value remark row inflated from a layout. A missing key hides the whole row.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R

class RemarkChildView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_remark_child, this, true)
    }

    fun setRemarkPair(key : String?, value : String?) {
        // A null or empty key hides the whole view. Nothing here makes it visible again, so a
        // later call with a key will not show it.
        if (key == null || key.isEmpty()) {
            visibility = View.GONE
        } else {
            // The key gets a trailing colon, so "Seat" shows as "Seat:".
            findViewById<TextView>(R.id.tv_remark_key).text = "$key:"
            findViewById<TextView>(R.id.tv_remark_value).text = value
        }
    }
}
