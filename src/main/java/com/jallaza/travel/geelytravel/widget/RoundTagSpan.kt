/*
 * Reserves margin plus tagWidth pixels on the line, paints a filled rounded rectangle in that
 * space and draws the span's characters centred inside it. The setters change fields that getSize
 * and draw read each time they run, so they should be called before the text is laid out.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text (a short tag such as a hotel's star class) as a rounded label of the given width
 * and height, centred on the line, after a left margin.
 */
class RoundTagSpan(private val context: Context, private val tagWidth: Int, private val tagHeight: Int) : ReplacementSpan() {

    private var radius = 0f
    private var margin = 0
    private var bgColor = Color.GRAY
    private var textColor = Color.WHITE
    private var textSize = 0f

    fun setRadius(radius: Int) {
        this.radius = radius.toFloat()
    }

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTextSize(size: Float) {
        textSize = size
    }

    /**
     * The font metrics are left unchanged, so the tag never changes the line height. For example,
     * margin 8 and tagWidth 40 reserve 48 px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        margin + tagWidth

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // This copy keeps colour, style, size and alignment changes off the paint the TextView
        // uses for the rest of the line.
        val tagPaint = Paint(paint)
        val centerY = (top + bottom) / 2f
        // Centred between the line's top and bottom: with top 0, bottom 60 and tagHeight 30, the
        // tag spans 15 to 45.
        val rect = RectF(x + margin, centerY - tagHeight / 2f, x + margin + tagWidth, centerY + tagHeight / 2f)
        tagPaint.color = bgColor
        tagPaint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, radius, radius, tagPaint)
        tagPaint.color = textColor
        // A size of zero or less keeps the line's own text size.
        if (textSize > 0) tagPaint.textSize = textSize
        tagPaint.textAlign = Paint.Align.CENTER
        val fm = tagPaint.fontMetrics
        // Ascent is negative, so with ascent -20 and descent 6 the baseline sits 7 px below the
        // rectangle's centre, which centres the glyphs.
        val baseline = rect.centerY() - (fm.ascent + fm.descent) / 2
        if (text != null) canvas.drawText(text, start, end, rect.centerX(), baseline, tagPaint)
    }
}
