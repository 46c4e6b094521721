/*
 * A LinearLayout whose height is capped at a pixel maximum, taken from the limitMaxHeight
 * attribute or from setMaxHeight. It measures normally first and, only when the result is taller
 * than the cap, measures again with an exact height.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R

/**
 * @desc 限制高度的LinearLayout
 */
class HeightLimitLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    /**
     * 最大高度
     */
    private var maxHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HeightLimitLinearLayout)
        // When the attribute is missing, -1 leaves the cap switched off.
        maxHeight = array.getDimensionPixelOffset(R.styleable.HeightLimitLinearLayout_limitMaxHeight, -1)
        array.recycle()
    }

    /**
     * Expects pixels; with no requestLayout call here, the new value only applies on the next
     * measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    /**
     * Measures the content first: with maxHeight 300 and a measured 500, it measures again
     * with EXACTLY 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight
        // A cap of 0 on 50 measured gives EXACTLY 0; a cap equal to the measured height, or a
        // negative one, keeps the first result.
        if (maxHeight in 0..(h - 1)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
