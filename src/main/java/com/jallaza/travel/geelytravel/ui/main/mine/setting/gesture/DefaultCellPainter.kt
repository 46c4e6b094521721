package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.annotation.ColorInt

import com.github.ihsg.patternlocker.CellBean
import com.github.ihsg.patternlocker.INormalCellView

class DefaultCellPainter : INormalCellView {
    private val paint = Paint()

    @ColorInt
    private var color: Int = Color.parseColor("#DBDBDB")

    init {
        paint.isDither = true
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND    // set the join to round you want
        paint.strokeCap = Paint.Cap.ROUND      // set the paint cap to round too
        paint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas, cellBean: CellBean) {
        val saved = canvas.save()
        // Alpha 0xFF AND 0x14 leaves 0x14, so the halo is 0x14DBDBDB, a faint tint of the dot
        // color.
        paint.color = color and (0x14ffffff)
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius, paint)
        paint.color = color
        // Solid dot at one third of the halo's radius.
        canvas.drawCircle(cellBean.x, cellBean.y, cellBean.radius / 3, paint)
        canvas.restoreToCount(saved)
    }


}
