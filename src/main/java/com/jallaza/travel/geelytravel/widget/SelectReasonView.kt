package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 原因选择控件: the reason row with its select mark (same view as CancelReasonView).
 */
class SelectReasonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CancelReasonView(context, attrs, defStyleAttr)
