package com.jallaza.travel.geelytravel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText with a clear button (a round "x") at its end. The button shows while the field has
 * focus and holds text; tapping it empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val clearSize = 16 * density
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFCCCCCC.toInt() }
    private val crossPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        strokeWidth = 1.5f * density
        strokeCap = Paint.Cap.ROUND
    }
    private var clearVisible = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearVisible()
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearVisible()
    }

    private fun updateClearVisible() = setClearIconVisible(hasFocus() && !text.isNullOrEmpty())

    /** Shows or hides the clear icon (it also follows focus and text changes). */
    fun setClearIconVisible(visible: Boolean) {
        if (visible != clearVisible) {
            clearVisible = visible
            setPadding(paddingLeft, paddingTop, if (visible) paddingRight + (clearSize + 8 * density).toInt()
                else paddingRight - (clearSize + 8 * density).toInt(), paddingBottom)
            invalidate()
        }
    }

    private fun clearCenterX() = scrollX + width - paddingRight + 4 * density + clearSize / 2

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!clearVisible) return
        val cx = clearCenterX()
        val cy = scrollY + height / 2f
        val r = clearSize / 2
        canvas.drawCircle(cx, cy, r, circlePaint)
        val d = r / 2.2f
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, crossPaint)
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, crossPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clearVisible && event.action == MotionEvent.ACTION_UP) {
            val x = event.x + scrollX
            val cx = clearCenterX()
            if (x >= cx - clearSize && x <= cx + clearSize) {
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
