/*
 * Adds group titles to a RecyclerView from ISuspensionInterface entries. getItemOffsets leaves
 * titleHeight of space above each row that starts a group, and onDraw paints that row's title in
 * the space. onDrawOver paints the first visible row's title pinned to the top, and the next
 * group's title pushes it up as it arrives. List positions map to data by subtracting
 * headerViewCount, so header rows and rows past the data get no title. The setters return the
 * decoration for chaining, and their changes show on the next layout or draw pass.
 */
package com.jallaza.travel.geelytravel.widget.selectcity.suspension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Group titles for a list: a title row above the first entry of each group, and the current
 * group's title floating at the top of the list.
 */
class SuspensionDecoration(context: Context, datas: List<ISuspensionInterface>?) : RecyclerView.ItemDecoration() {

    private var datas: List<ISuspensionInterface>? = datas
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = Rect()
    /**
     * Defaults to 30 dp, turned into pixels for this screen.
     */
    private var titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()
    private var titleBgColor = Color.parseColor("#FFF7F7F7")
    private var titleFontColor = Color.parseColor("#FF333333")
    /**
     * This is the text's inset from the title's left edge, not the list's padding.
     */
    private var paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
    /** The list rows above the first data entry. */
    private var headerViewCount = 0

    init {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
    }

    fun setTitleHeight(height: Int): SuspensionDecoration {
        titleHeight = height
        return this
    }

    fun setTitleFontSize(size: Int): SuspensionDecoration {
        paint.textSize = size.toFloat()
        return this
    }

    fun setTitleBackgroundColor(color: Int): SuspensionDecoration {
        titleBgColor = color
        return this
    }

    fun setTitleFontColor(color: Int): SuspensionDecoration {
        titleFontColor = color
        return this
    }

    fun setTitleColor(color: Int): SuspensionDecoration = setTitleFontColor(color)

    fun setFirstDataPosition(position: Int): SuspensionDecoration {
        headerViewCount = position
        return this
    }

    fun setHeaderCount(count: Int): SuspensionDecoration = setFirstDataPosition(count)

    fun setDatas(datas: List<ISuspensionInterface>?): SuspensionDecoration {
        this.datas = datas
        return this
    }

    fun setData(datas: List<ISuspensionInterface>?): SuspensionDecoration = setDatas(datas)

    /**
     * getOrNull gives null for header rows, where the index is negative, and for rows past the end
     * of the data.
     */
    private fun dataAt(position: Int): ISuspensionInterface? = datas?.getOrNull(position - headerViewCount)

    /** Whether the row at [position] starts a new titled group. */
    private fun startsGroup(position: Int): Boolean {
        val item = dataAt(position) ?: return false
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) return false
        // The first data row has no data before it, so it always starts a group. With tags A, A,
        // B, rows 0 and 2 get titles and row 1 does not.
        val previous = dataAt(position - 1) ?: return true
        return item.getSuspensionTag() != previous.getSuspensionTag()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Uses the layout position so the offsets match the order of the current layout pass.
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        outRect.set(0, if (startsGroup(position)) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (startsGroup(position)) {
                // The title fills the gap that getItemOffsets left above the child, measured from
                // the child's top less its top margin.
                val bottom = child.top - params.topMargin
                drawTitle(c, parent.paddingLeft, bottom - titleHeight, parent.width - parent.paddingRight, bottom,
                    dataAt(position)?.getSuspensionTag() ?: "")
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only a LinearLayoutManager gets a floating title; any other layout manager gets none.
        val first = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val item = dataAt(first) ?: return
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) return
        // The view is needed because its bottom decides whether the floating title has to be
        // pushed up.
        val child = parent.findViewHolderForLayoutPosition(first)?.itemView ?: return
        var top = parent.paddingTop
        // The next group's title pushes the floating title up as it arrives.
        val next = dataAt(first + 1)
        // With titleHeight 90, paddingTop 0 and the first row's bottom at 60 above a new group,
        // top becomes -30. The title is drawn 30 px higher, so it seems to slide out.
        if (next != null && next.getSuspensionTag() != item.getSuspensionTag() && child.bottom < top + titleHeight) {
            top = child.bottom - titleHeight
        }
        drawTitle(c, parent.paddingLeft, top, parent.width - parent.paddingRight, top + titleHeight, item.getSuspensionTag() ?: "")
    }

    private fun drawTitle(c: Canvas, left: Int, top: Int, right: Int, bottom: Int, tag: String) {
        paint.color = titleBgColor
        c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        paint.color = titleFontColor
        paint.getTextBounds(tag, 0, tag.length, bounds)
        // The baseline sits half the spare height above the bottom. With titleHeight 90 and a text
        // height of 30, it sits 30 px above the bottom.
        c.drawText(tag, (left + paddingLeft).toFloat(), (bottom - (titleHeight - bounds.height()) / 2).toFloat(), paint)
    }
}
