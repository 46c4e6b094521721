/*
 * Draws a column of index tags, each in an equal slice of the padded height, and maps a touch's y
 * position to one tag. On touch down or move it shows that tag in the optional hint view and
 * scrolls the attached LinearLayoutManager so the first source entry with the tag sits at the top,
 * shifted past the header rows. Any other touch action hides the hint. setSourceDatas fills the
 * tags through IndexBarDataHelper, and it swaps the default A–Z# column for the tags the data uses
 * only if real-index mode is already on.
 */
package com.jallaza.travel.geelytravel.widget.selectcity.indexbar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.bean.BaseIndexPinyinBean
import com.jallaza.travel.geelytravel.widget.selectcity.indexbar.helper.IndexBarDataHelper

/**
 * The side bar of index letters. Touching a letter shows it in the hint view and scrolls the list
 * to the first entry with that tag.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Holds 27 tags by default: A–Z, then #.
     */
    private val indexDatas: MutableList<String> = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".map { it.toString() }.toMutableList()
    private var sourceDatas: List<BaseIndexPinyinBean>? = null
    private var isNeedRealIndex = false
    private var layoutManager: LinearLayoutManager? = null
    private var headerViewCount = 0
    private var pressedShowTextView: TextView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        color = Color.parseColor("#666666")
        textAlign = Paint.Align.CENTER
    }

    fun setmPressedShowTextView(textView: TextView?): IndexBar {
        pressedShowTextView = textView
        return this
    }

    /** true: the bar shows only the tags the data uses; false: A-Z and #. */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        isNeedRealIndex = needRealIndex
        return this
    }

    fun setLayoutManager(manager: LinearLayoutManager?): IndexBar {
        layoutManager = manager
        return this
    }

    /** The number of list rows above the first entry of the data. */
    fun setHeaderOffset(offset: Int): IndexBar {
        headerViewCount = offset
        return this
    }

    fun setSourceDatas(datas: List<BaseIndexPinyinBean>?): IndexBar {
        sourceDatas = datas
        IndexBarDataHelper.fillIndexTag(datas)
        // The flag is checked at this point, so setNeedRealIndex must be called before
        // setSourceDatas for the bar to show only the tags in use.
        if (isNeedRealIndex) {
            IndexBarDataHelper.getSortedIndexDatas(datas, indexDatas)
            requestLayout()
        }
        return this
    }

    /**
     * Gives each tag its slice of height. For example, a height of 540 with no padding and 27 tags
     * gives 20 px per tag. It returns 0 when there are no tags, so no touch is handled.
     */
    private fun gapHeight(): Float = if (indexDatas.isEmpty()) 0f else (height - paddingTop - paddingBottom).toFloat() / indexDatas.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = gapHeight()
        val fm = paint.fontMetrics
        indexDatas.forEachIndexed { i, tag ->
            val baseline = paddingTop + gap * i + gap / 2 - (fm.ascent + fm.descent) / 2
            canvas.drawText(tag, width / 2f, baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val gap = gapHeight()
                if (gap > 0) {
                    // With a gap of 20 and y at 65, (65 − 0) / 20 gives 3, which is "D". The clamp
                    // keeps touches above or below the bar on the first or last tag.
                    val index = ((event.y - paddingTop) / gap).toInt().coerceIn(0, indexDatas.size - 1)
                    val tag = indexDatas[index]
                    pressedShowTextView?.visibility = VISIBLE
                    pressedShowTextView?.text = tag
                    val position = getPosByTag(tag)
                    // A tag with no entry in the data gives -1, and the list stays where it is.
                    if (position != -1) layoutManager?.scrollToPositionWithOffset(position, 0)
                }
            }
            else -> pressedShowTextView?.visibility = GONE
        }
        // The view always consumes the event, so it keeps getting the MOVE and UP events of the
        // same gesture.
        return true
    }

    private fun getPosByTag(tag: String): Int {
        val datas = sourceDatas ?: return -1
        for (i in datas.indices) {
            // With two header rows, a match at data index 0 scrolls to list position 2.
            if (tag == datas[i].baseIndexTag) return i + headerViewCount
        }
        return -1
    }
}
