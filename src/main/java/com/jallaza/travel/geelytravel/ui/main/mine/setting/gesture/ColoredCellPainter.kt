/*
 * Draws each hit cell of a pattern-lock view as two concentric filled circles, a faint halo at the
 * cell's full radius and a solid dot inside it. Chainable setters store an active and an inactive
 * color, and draw picks one of them on each call from isActive.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt

import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.IHitCellView

class ColoredCellPainter : IHitCellView {
    @ColorInt
    private var inactiveColor: Int = 0
    @ColorInt
    private var activeColor: Int = 0
    private val paint: Paint = Paint()

    init {
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND    // set the join to round you want
        paint.strokeCap = Paint.Cap.ROUND      // set the paint cap to round too
        paint.style = Paint.Style.FILL
    }

    @ColorInt
    fun getActiveColor(): Int {
        return activeColor
    }

    @ColorInt
    fun getInactiveColor(): Int {
        return inactiveColor
    }

    fun setActiveColor(@ColorInt activeColor: Int): ColoredCellPainter {
        this.activeColor = activeColor
        return this
    }

    fun setInactiveColor(@ColorInt inactiveColor: Int): ColoredCellPainter {
        this.inactiveColor = inactiveColor
        return this
    }

    override fun draw(canvas: Canvas, cellBean: CellBean, isActive: Boolean) {
        val saved = canvas.save()
        // ANDing with 0x14ffffff keeps the RGB bits and masks the alpha byte, so an opaque
        // 0xFF2196F3 becomes the faint 0x142196F3.
        paint.color = pickColor(isActive) and (0x14ffffff)
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        paint.color = pickColor(isActive)
        // Solid inner dot, one third of the halo's radius.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3, paint)
        canvas.restoreToCount(saved)
    }

    @ColorInt
    private fun pickColor(isActive: Boolean): Int {
        return if (isActive) {
            getActiveColor()
        } else {
            getInactiveColor()
        }
    }
}
