package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.jallaza.travel.geelytravel.R

/**
 * @desc 限制高度的RecyclerView
 */
class HeightLimitRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    /**
     * 最大高度
     */
    private var maxHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HeightLimitRecyclerView)
        // The default of -1 disables the cap, because onMeasure only accepts values from 0 up to
        // the freshly measured height.
        maxHeight = array.getDimensionPixelOffset(R.styleable.HeightLimitRecyclerView_limitMaxHeight, -1)
        array.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    /**
     * Compares against the height measured in this pass: with maxHeight 400 and a measured 600, the
     * view is measured again with EXACTLY 400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val h = measuredHeight
        if (maxHeight in 0..(h - 1)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

}
