/*
 * Draws each day cell of a month grid: a filled circle behind the selected day and behind today, a
 * small dot under days whose scheme equals the literal checked in onDrawScheme, and the day number
 * or the '今' label centred in the cell. The base MonthView calls onPreviewHook, onDrawSelected,
 * onDrawScheme and onDrawText, passing each cell's starting x and y. radius stays 0 until
 * onPreviewHook sets it, so a circle drawn before then has no size. Both private paints are set up
 * once in init, and the dot paint is recoloured for each cell.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.jallaza.travel.geelytravel.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class StrokeMonthView(context: Context) : MonthView(context) {
    /**
     * 圆点半径
     */
    private val pointRadius: Float

    /**
     * 点与text距离
     */
    private val padding: Int


    /**
     * Pixel radius of the selection circle and the today circle; 0 until onPreviewHook computes it
     * from 20dp.
     */
    private var radius = 0
    /**
     * Although lazy, both paints are first read in init, so they exist before any drawing happens.
     */
    private val pointPaintDelegate by lazy { Paint() }

    private val currentDayPaintDelegate by lazy { Paint() }

    private val currentDayPaint: Paint
        get() = currentDayPaintDelegate

    private val pointPaint: Paint
        get() = pointPaintDelegate

    init {

        currentDayPaint.isAntiAlias = true
        currentDayPaint.style = Paint.Style.FILL
        // Translucent fill used for every today circle; nothing changes it after init.
        currentDayPaint.color = Color.parseColor("#294357D9")

        pointPaint.isAntiAlias = true
        pointPaint.style = Paint.Style.FILL
        pointPaint.textAlign = Paint.Align.CENTER
        // Both values start from 3dp; at density 2.0 each one is 6 px.
        pointRadius = context.dipToPx(3f).toFloat()
        padding = context.dipToPx(3f)
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 20dp at density 2.75 gives 55.0
     * + 0.5 = 55.5, which truncates to 55.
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
     * @param y        日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // cx and cy are the cell centre; with padding 6 px, the dot sits 24 px below cy.
        var cx = (x + mItemWidth / 2).toFloat()
        var cy = (y + mItemHeight / 2).toFloat()
        val pointY = (y + mItemHeight / 2 + padding * 4).toFloat()
        //绘制事实当前日期的样式
        if (calendar.isCurrentDay && !isSelected) {
            // This draws the today circle for days that have a scheme; onDrawText draws the same
            // circle for today when there is no scheme.
            canvas.drawCircle(cx, cy, radius.toFloat(), currentDayPaint)
        }
        // Only the exact literal below draws a dot; any other scheme value, null included, draws
        // nothing here.
        when (calendar.scheme) {
            "有" -> {
                // The dot is color_fff on the selected day, color_bbb when the day's time is
                // earlier than now, and color_4357d9 otherwise.
                if (isSelected(calendar)) {
                    pointPaint.color = ContextCompat.getColor(context, R.color.color_fff)
                } else {
                    if (calendar.timeInMillis < System.currentTimeMillis()) {
                        pointPaint.color = ContextCompat.getColor(context, R.color.color_bbb)
                    } else {
                        pointPaint.color = ContextCompat.getColor(context, R.color.color_4357d9)
                    }
                }
                canvas.drawCircle(cx, pointY, pointRadius, pointPaint)
            }
        }
    }


    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The style is forced to FILL on every call, so the circle is solid whatever style the
        // shared paint held before.
        mSelectedPaint.style = Paint.Style.FILL
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight / 2).toFloat(), radius.toFloat(),
            mSelectedPaint
        )
        // The true result goes back to the base view, which uses it when it decides what to draw
        // next for this cell.
        return true
    }


    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {

        val cx = (x + mItemWidth / 2).toFloat()
        val cy = (y + mItemHeight / 2).toFloat()
        val top = y + mItemHeight / 6

        val isInRange = isInRange(calendar)
        val baselineY = mTextBaseLine + y

        // Fake bold is cleared on the shared text paints on each call, so no cell draws bold text.
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        // The branch order sets the priority: selected, then scheme, then plain. Today shows '今'
        // in place of its number in every branch.
        if (isSelected) {
            //选中的
            if (calendar.isCurrentDay) {
                canvas.drawText("今", cx, baselineY, mSelectTextPaint)
            } else {
                canvas.drawText(calendar.day.toString(), cx, baselineY, mSelectTextPaint)
            }
        } else if (hasScheme) {
            if (calendar.isCurrentDay && !isSelected) {
                canvas.drawText("今", cx, baselineY, mCurMonthTextPaint)
            } else {
                // A day outside the current month, or one that isInRange rejects, uses the
                // other-month paint.
                canvas.drawText(
                    calendar.day.toString(), cx, baselineY, if (calendar.isCurrentMonth && isInRange) mCurMonthTextPaint else mOtherMonthTextPaint
                )
            }
        } else {
            //当前日历的日子定样式
            if (calendar.isCurrentDay) {
                // Only days without a scheme get the today circle here, because days with a scheme
                // got it in onDrawScheme.
                canvas.drawCircle(cx, cy, radius.toFloat(), currentDayPaint)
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
        // Computed again on each preview, so radius follows the current density; 20dp at density
        // 3.0 gives 60 px.
        radius = context.dipToPx(20f)
        mSchemePaint.style = Paint.Style.STROKE
    }

    /**
     * Nothing is prepared at the start of each drawing loop.
     */
    override fun onLoopStart(x: Int, y: Int) {}
}
