/*
 * Lays out its children left to right in rows, starting a new row whenever the next child's margin
 * box would push the row past the available width, with lineSpacing pixels between rows. onMeasure
 * measures each child and sums the row heights to get its own height, and takes its width straight
 * from the width spec. onLayout then repeats the same row-breaking walk over the measured sizes to
 * place each child. Both passes skip GONE children and read margins through MarginLayoutParams,
 * which the generateLayoutParams overrides guarantee.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class MyFlowLayout(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    var childViews = mutableMapOf<Int, View>()
    /**
     * Vertical gap in pixels, not dp, added between rows in both onMeasure and onLayout, so the
     * two passes agree on row height.
     */
    private val lineSpacing = 5

    // Children get MarginLayoutParams, whether inflated from XML or added without them, as the
    // casts in onMeasure and onLayout need.
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes ViewGroup convert them with generateLayoutParams(p)
     * when a child is added, which is what lets the MarginLayoutParams casts succeed.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        // Reused as the top edge of the current row and advanced on each wrap, so it is no longer
        // the real padding after the first row.
        var paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val childCount: Int = childCount
        // X position where the next child's margin box starts in the current row.
        var tempMeasuredWidth = paddingLeft
        // Running row width, both paddings included, compared against this view's own width r - l.
        var tempWidth = paddingLeft + paddingRight
        // Height of the tallest margin box seen so far in the current row, which becomes the step
        // down when the row wraps.
        var tempHegith = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            //子view不可见
            if (childView.visibility == GONE) {
                continue
            }
            val measuredWidth = childView.measuredWidth
            val measuredHeight = childView.measuredHeight
            // Every child carries MarginLayoutParams (see generateLayoutParams).
            val marginLayoutParams = childView.layoutParams as MarginLayoutParams
            //获取子view的上下左右边距
            val leftM = marginLayoutParams.leftMargin
            val topM = marginLayoutParams.topMargin
            val rightM = marginLayoutParams.rightMargin
            val bottomM = marginLayoutParams.bottomMargin
            val width =
                measuredWidth + leftM + rightM //角标所占最大宽度，=measuredWidth+左右margin
            var height = measuredHeight + topM + bottomM //角标所占最大高度
            tempWidth = tempWidth + width
            // Example: width 200, paddings 10 each, children 80 wide with margins: 20+80=100 and
            // 180 fit, and the third gives 260, so it wraps.
            if (tempWidth <= r - l) {
                height = if (height > tempHegith) {
                    height
                } else {
                    tempHegith
                }
                val leftTop = leftM + tempMeasuredWidth
                val topTop = topM + paddingTop
                val rightTop = measuredWidth + leftTop
                val bottomTop = measuredHeight + topTop
                childView.layout(leftTop, topTop, rightTop, bottomTop)
                tempMeasuredWidth = tempMeasuredWidth + width
                tempHegith = height
            } else {
                //当前行放不下,新增一行,所有的值复原
                paddingTop += tempHegith + lineSpacing
                // The wrapped child starts at the left padding, on the new row top.
                val leftTop = leftM + paddingLeft
                val topTop = topM + paddingTop
                val rightTop = measuredWidth + leftTop
                val bottomTop = measuredHeight + topTop
                childView.layout(leftTop, topTop, rightTop, bottomTop)
                // Restart the row total from this child alone, so the next child is checked
                // against the row it has just opened.
                tempWidth = width + paddingLeft + paddingRight

                tempMeasuredWidth = width + paddingLeft
                //更新下一个子view的最大高度
                tempHegith = height
            }

        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val maxWidthWithPadding: Int = paddingLeft + paddingRight
        var maxHeight = paddingTop + paddingBottom
        val childCount = childCount
        //当前行已占宽度
        var tempWidth = maxWidthWithPadding
        //当前行最大高度
        var tempHeight = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            //子view不可见
            if (childView.visibility == GONE) {
                continue
            }
            //测量子view的大小
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            //开始计算子view的宽高
            //当前子角标的宽度
            val widthWithMargin = childView.measuredWidth
            //当前子角标的高度
            val heightThisLine = childView.measuredHeight
            //获取子view已经定义好了的margin
            val marginLayoutParams = childView.layoutParams as MarginLayoutParams
            //子view的左右margin之和
            val leftAndRightMargin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
            //子view的上下margin之和
            val TopAndBottomMargin = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
            //当前子角标的总宽度
            val widthMeasureSize = widthWithMargin + leftAndRightMargin
            //当前子角标的总高度
            val heightMeasureSize = heightThisLine + TopAndBottomMargin
            //累加当前行宽度
            tempWidth += widthMeasureSize
            //放得下则更新当前行最大高度;否则换行,累加上一行的最大高度
            if (tempWidth < widthSize) {
                // The row fits, so only its height can grow.
                tempHeight = if (heightMeasureSize > tempHeight) {
                    heightMeasureSize
                } else {
                    tempHeight
                }
            } else {
                // The child that did not fit opens a new row on its own, plus the paddings.
                tempWidth = widthMeasureSize + maxWidthWithPadding
                // Closes the previous row. If the first visible child already overflows,
                // tempHeight is still 0 here, so only lineSpacing is added.
                maxHeight = maxHeight + tempHeight + lineSpacing
                tempHeight = heightMeasureSize
            }
        }

        //加上最后一行的高度
        maxHeight += tempHeight
        //高度以实际测量值为准,宽度取父容器给定的宽度

        maxHeight.toString()
        // The width is the spec size whatever the mode, and the height is the summed rows, not
        // clamped to the height spec.
        setMeasuredDimension(widthSize, maxHeight)
    }
}
