/*
 * Draws the bar as usual, then paints its whole-number percentage in white over the middle.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that writes its percentage in the middle of the bar.
 */
class TextProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private val bounds = Rect()

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Computed in Long, and the division truncates: progress 37 of max 200 gives 18. A max of
        // zero shows 0.
        val percent = if (max > 0) progress * 100L / max else 0L
        val text = "$percent%"
        textPaint.getTextBounds(text, 0, text.length, bounds)
        // The text bounds centre the text horizontally and place the baseline so the glyphs sit
        // about mid-height.
        canvas.drawText(text, (width - bounds.width()) / 2f, (height + bounds.height()) / 2f, textPaint)
    }
}
