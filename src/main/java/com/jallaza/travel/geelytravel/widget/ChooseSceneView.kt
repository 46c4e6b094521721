package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bar on the itinerary pages that tells for whom the booking is made (proxy booking).
 */
class ChooseSceneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mTvProxy = TextView(context).apply {
        textSize = 13f
        setTextColor(0xFF333333.toInt())
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(mTvProxy, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setProxyText(text: String) {
        mTvProxy.text = text
    }
}
