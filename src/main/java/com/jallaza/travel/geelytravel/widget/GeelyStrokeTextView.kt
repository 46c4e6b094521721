/*
 * Draws outlined text using a second TextView with no parent, whose paint strokes the glyphs in
 * white. onDraw draws it just before this view's own text. onMeasure copies the text, size and
 * typeface into it and measures it with the same specs, and onLayout and setLayoutParams give it
 * the same bounds and params.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class GeelyStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val mOutlineTextView = TextView(context)

    init {
        setupStroke()
    }

    /**
     * Copies gravity once, so later gravity changes on this view don't reach the outline.
     */
    fun setupStroke() {
        val paint = mOutlineTextView.paint
        paint.strokeWidth = 10f
        paint.style = Paint.Style.STROKE
        mOutlineTextView.setTextColor(Color.WHITE)
        mOutlineTextView.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing the outline first lets the normal fill cover the inner half of the stroke.
        mOutlineTextView.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mOutlineTextView.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val outlineText = mOutlineTextView.text
        // Copies the text only when it differs, and postInvalidate queues a redraw with the new
        // outline.
        if (outlineText == null || outlineText != text) {
            mOutlineTextView.text = text
            postInvalidate()
        }
        mOutlineTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        mOutlineTextView.typeface = typeface
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mOutlineTextView.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        mOutlineTextView.layoutParams = params
    }
}
