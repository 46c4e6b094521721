package com.jallaza.travel.geelytravel.ui.main.mine.setting.gesture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.annotation.ColorInt

import com.github.ihsg.patternlocker.a
import com.github.ihsg.patternlocker.f_2

class DefaultCellPainter : f_2 {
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

    override fun a(canvas: Canvas, cellBean: a) {
        val saved = canvas.save()
        // Alpha 0xFF AND 0x14 leaves 0x14, so the halo is 0x14DBDBDB, a faint tint of the dot
        // color.
        paint.color = color and (0x14ffffff)
        canvas.drawCircle(cellBean.c(), cellBean.d(), cellBean.b(), paint)
        paint.color = color
        // Solid dot at one third of the halo's b() value.
        canvas.drawCircle(cellBean.c(), cellBean.d(), cellBean.b() / 3, paint)
        canvas.restoreToCount(saved)
    }


}
