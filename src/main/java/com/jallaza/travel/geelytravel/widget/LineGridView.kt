/*
 * Draws divider lines over a GridView after its children are drawn. The column count comes from
 * the view width divided by the first child's width. Each child's index then decides whether it
 * gets a right edge, a bottom edge or both, and a short last row gets extra vertical lines past
 * its final child.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridView
import com.jallaza.travel.geelytravel.R

//添加分割线的gridview
class LineGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)

        //没有item时不画线
        val firsetView = getChildAt(0) ?: return
        val w = width
        // Example: a width of 300 and a child width of 100 give 3 columns; the first child's width
        // stands for every column.
        val count = w / firsetView.width//列数

        val childCount = childCount//item个数

        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.color = context.resources.getColor(R.color.app__theme_color_r2)

        for (i in 0 until childCount) {
            val cellView = getChildAt(i)
            // This test runs first, so a last-column cell in the final row still gets a bottom
            // line; with 7 children in 3 columns, index 5 gets only a bottom line.
            if ((i + 1) % count == 0) {//最后一列
                canvas!!.drawLine(cellView.left.toFloat(), cellView.bottom.toFloat(), cellView.right.toFloat(), cellView.bottom.toFloat(), paint)

            } else if ((i + 1) > childCount - childCount % count) {//最后一行
                canvas!!.drawLine(cellView.right.toFloat(), cellView.top.toFloat(), cellView.right.toFloat(), cellView.bottom.toFloat(),
                        paint)

            } else {
                canvas!!.drawLine(cellView.right.toFloat(), cellView.top.toFloat(), cellView.right.toFloat(), cellView.bottom.toFloat(),
                        paint)
                canvas.drawLine(cellView.left.toFloat(), cellView.bottom.toFloat(), cellView.right.toFloat(), cellView.bottom.toFloat(),
                        paint)
            }
            val yu = childCount % count
            val chazhi = count - yu
            //如果是最后一行,则补齐Item之间的空格
            if (yu != 0) {
                // With 7 children in 3 columns, yu is 1 and chazhi is 2, giving lines at the last
                // child's right edge and one cell width further right.
                for (j in 0 until chazhi) {
                    val lastView = getChildAt(childCount - 1)
                    canvas.drawLine(lastView.right.toFloat() + lastView.width * j, lastView.top.toFloat(), lastView.right.toFloat() + lastView.width * j, lastView.bottom
                            .toFloat(),
                            paint)
                }
            }
        }
    }
}
