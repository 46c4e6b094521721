/*
 * Draws each day cell of a one-week row with the same look as the month grid: a filled circle
 * behind the selected day and behind today, a small dot under days whose scheme equals the literal
 * checked in onDrawScheme, and the day number or the '今' label centred in the cell. The base
 * WeekView passes only a starting x to each drawing method. radius is 0 until onPreviewHook sets
 * it. The two private paints are built once in init, and the dot paint is recoloured for each
 * cell.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class StrokeWeekView(context: Context) : WeekView(context) {
    /**
     * 圆点半径
     */
    private val pointRadius: Float

    /**
     * 点与text距离
     */
    private val padding: Int


    /**
     * Pixel radius of the selection circle and the today circle; 0 until onPreviewHook runs.
     */
    private var radius = 0
    private val pointPaintDelegate by lazy { Paint() }

    /**
     * The lazy paints are first read in init, so they are already built when drawing starts.
     */
    private val currentDayPaintDelegate by lazy { Paint() }

    private val currentDayPaint: Paint
        get() = currentDayPaintDelegate

    private val pointPaint: Paint
        get() = pointPaintDelegate

    init {

        currentDayPaint.isAntiAlias = true
        currentDayPaint.style = Paint.Style.FILL
        // Translucent fill for the today circle; no later code changes it.
        currentDayPaint.color = Color.parseColor("#294357D9")

        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        // At density 3.0 both values come out as 9 px.
        pointRadius = context.dipToPx(3f).toFloat()
        padding = context.dipToPx(3f)
    }

    /**
     * Adds 0.5 before truncating, which rounds to the nearest pixel: 3dp at density 1.5 gives 4.5
     * + 0.5 = 5.0, which truncates to 5.
     */
    private fun Context.dipToPx(dpValue: Float): Int {
        val scale: Float = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }



    /**
     * 绘制标记的事件日子
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // With padding 9 px, pointY is 36 px below the centre.
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = y + mItemHeight / 2
        val pointY = y + mItemHeight / 2 + padding * 4
        // The today circle for days with a scheme is drawn here; days without one get it in
        // onDrawText.
        if (calendar.isCurrentDay && !isSelected) {
            canvas.drawCircle(cx, cy.toFloat(), radius.toFloat(), currentDayPaint)
        }
        // Any scheme other than the literal below, or null, leaves the cell without a dot.
        when (calendar.scheme) {
            "有" -> {
                // Selected days get color_fff, days whose time is before now get color_bbb, and
                // later days get color_4357d9.
                if (isSelected(calendar)) {
                    pointPaint.color = ContextCompat.getColor(context, R.color.color_fff)
                } else {
                    if (calendar.timeInMillis < System.currentTimeMillis()) {
                        pointPaint.color = ContextCompat.getColor(context, R.color.color_bbb)
                    } else {
                        pointPaint.color = ContextCompat.getColor(context, R.color.color_4357d9)
                    }
                }
                canvas.drawCircle(cx, pointY.toFloat(), pointRadius, pointPaint)
            }
        }
    }


    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        // FILL is set on every call so the circle stays solid no matter what the shared paint
        // held.
        mSelectedPaint.style = Paint.Style.FILL
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(),
            radius.toFloat(),
            mSelectedPaint
        )
        // The true result goes back to the base view, which uses it when it decides what to draw
        // next for this cell.
        return true
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = y + mItemHeight / 2
        val top = y + mItemHeight / 6

        val isInRange = isInRange(calendar)
        val baselineY = mTextBaseLine + y

        // Reset on each call because these text paints are shared across all cells.
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false


        // The branches decide the priority: selection first, then scheme, then plain. Today is
        // labelled '今' in every branch.
        if (isSelected) {
            if (calendar.isCurrentDay) {
                canvas.drawText("今", cx, baselineY, mSelectTextPaint)
            } else {
                canvas.drawText(calendar.day.toString(), cx, baselineY, mSelectTextPaint)
            }
        } else if (hasScheme) {
            if (calendar.isCurrentDay && !isSelected) {
                mCurDayTextPaint.color = -0x1
                canvas.drawText("今", cx, baselineY, mCurMonthTextPaint)
            } else {
                // A day outside the current month, or one that isInRange rejects, uses the
                // other-month paint.
                canvas.drawText(
                    calendar.day.toString(),
                    cx,
                    baselineY,
                    if (calendar.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint
                )
            }
        } else {
            //当前日历的日子定样式
            if (calendar.isCurrentDay) {
                // This circle covers today only when it has no scheme; onDrawScheme covers the
                // scheme case.
                canvas.drawCircle(cx, cy.toFloat(), radius.toFloat(), currentDayPaint)
                canvas.drawText("今", cx, baselineY, mCurMonthTextPaint)
            } else {
                if (calendar.isCurrentMonth && isInRange) {
                    canvas.drawText(calendar.day.toString(), cx, baselineY, mCurMonthTextPaint)
                } else {
                    canvas.drawText(calendar.day.toString(), cx, baselineY, mOtherMonthTextPaint)
                }
            }
        }

    }

    override fun onPreviewHook() {
        // Taken from 20dp on every preview; at density 2.0 the radius is 40 px.
        radius = context.dipToPx(20f)
        mSchemePaint.style = Paint.Style.STROKE
    }

}
