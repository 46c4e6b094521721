/*
 * Renders views into ARGB_8888 bitmaps and shrinks a bitmap by re-encoding it as JPEG. The
 * functions share no state and can be called in any order.
 */
package com.jallaza.travel.geelytravel.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View

import androidx.core.widget.NestedScrollView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapUtils {
    fun captureScrollView(nestedScrollView: NestedScrollView): Bitmap {
        val paperBitmap: Bitmap
        // Height is the sum of every child's height, so the bitmap spans the whole scrollable
        // content rather than only the visible viewport; width comes from the scroll view itself.
        var h = 0
        val childCount = nestedScrollView.childCount
        for (i in 0 until childCount) {
            h += nestedScrollView.getChildAt(i).height
        }
        paperBitmap = Bitmap.createBitmap(nestedScrollView.width, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(paperBitmap)
        nestedScrollView.draw(canvas)
        return paperBitmap
    }

    fun compressBitmap(bitmap: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        var options = 100
        // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        // Size is compared in whole kilobytes by integer division, so anything up to 300*1024+1023
        // bytes passes. Quality steps 100, 90, ... 0, so there are at most ten re-encodes before
        // options > 0 ends the loop.
        while (baos.toByteArray().size / 1024 > 300 && options > 0) { // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
            // 重置baos即让下一次的写入覆盖之前的内容
            baos.reset()
            // 每次都减少10
            options -= 10
            // 这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
        }
        val isBm = ByteArrayInputStream(baos.toByteArray())
        // The result is a new bitmap decoded from the final JPEG bytes, not the input bitmap.
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas
        if (null != bitmap) {
            canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas once drawing is done.
            canvas.setBitmap(null)
        }
        return bitmap
    }
}
