/*
 * One horizontal row holding a key text and a value text. It is filled either as a numbered
 * key/value pair or as a value alone.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.jallaza.travel.geelytravel.R

import kotlin.Pair

class ReasonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0 )
    : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_reason, this, true)
        this.orientation = HORIZONTAL
    }

    /**
     * A null part leaves its TextView unchanged. A non-null key gets a trailing dot, so ("2", "x")
     * shows "2." and "x".
     */
    fun setReason(pair : Pair<String?, String?>) {
        pair.first?.let {
            findViewById<TextView>(R.id.tv_reason_key).text = "${pair.first}."
        }
        pair.second?.let {  findViewById<TextView>(R.id.tv_reason_value).text = pair.second }
    }

    /**
     * The key view is hidden and the first element is ignored. Only the second element is shown,
     * and a null second element clears the value text.
     */
    fun setSingleReason(pair : Pair<String?, String?>) {
        findViewById<TextView>(R.id.tv_reason_key).visibility = View.GONE
        findViewById<TextView>(R.id.tv_reason_value).text = pair.second

    }

}
