package com.jallaza.travel.geelytravel.widget.state

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.jallaza.travel.geelytravel.widget.ActionCallback

/**
 * One seat letter of the train seat picker. Its container manager selects it (onConfirm) or
 * deselects it (onCancel); the selected seat is drawn highlighted.
 */
class SelectSeatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ActionCallback {

    init {
        gravity = Gravity.CENTER
        showState(false)
    }

    override fun onConfirm() {
        showState(true)
    }

    override fun onCancel() {
        showState(false)
    }

    private fun showState(selected: Boolean) {
        isSelected = selected
        setTextColor(if (selected) Color.WHITE else Color.parseColor("#FF333333"))
        setBackgroundColor(if (selected) Color.parseColor("#FF5689F0") else Color.parseColor("#FFF2F3F5"))
    }
}
