package com.jallaza.travel.geelytravel.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a list: [hDivider] on both sides of every item (across the list),
 * [hAndVFirstDivider] before the first item, [hAndVEndDivider] after the last item and
 * [vDivider] between two items (along the list). For a horizontal list "before/after" are
 * left/right and the sides are top/bottom.
 */
class DividerDecoration @JvmOverloads constructor(
    private val hDivider: Int = 0,
    private val hAndVFirstDivider: Int = 0,
    private val hAndVEndDivider: Int = 0,
    private val vDivider: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val start = if (position == 0) hAndVFirstDivider else vDivider
        val end = if (position == count - 1) hAndVEndDivider else 0
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            outRect.set(start, hDivider, end, hDivider)
        } else {
            outRect.set(hDivider, start, hDivider, end)
        }
    }
}
