package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * A notice line of a booking form: its text with an icon in front (the shared-room form's hold-time and
 * over-policy notice).
 */
class NoticeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Shows [message] after the icon [icon]. */
    fun show(message: CharSequence, @DrawableRes icon: Int) {
        text = message
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
