/*
 * Spaces a RecyclerView grid so each gap between columns equals columnSpacing, and rowSpacing sits
 * above every row but the first; it assumes every item takes one span.
 */
package com.jallaza.travel.geelytravel.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
    ) :
    RecyclerView.ItemDecoration() {
    private val tag = "GridSpaceItemDecoration"
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取view在adapter中的位置。
        val position = parent.getChildAdapterPosition(view)
        // 获取view 在adapter中属于第几列
        val column = position % spanCount

        // With spanCount 3 and columnSpacing 30, columns get left/right 0/20, 10/10 and 20/0, so
        // each inner gap sums to 30 and the outer edges get none.
        outRect.left = column * columnSpacing / spanCount // column * 列间距 / 列数
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount // 列间距 - (column + 1) * 列间距 / 列数
        if (position >= spanCount) {
            outRect.top = rowSpacing // item top
        }
    }

}
