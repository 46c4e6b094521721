/*
 * Spaces grid items so columnSpacing is shared evenly between spanCount columns with flush outer
 * edges, and adds rowSpacing above every row after the first.
 */
package com.jallaza.travel.geelytravel.utils.rv

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlbumItemDecoration(
    private var spanCount: Int,
    private var rowSpacing: Int,
    private var columnSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        // With spanCount 3 and columnSpacing 30, columns 0, 1, 2 get left 0, 10, 20 and right 20,
        // 10, 0, so each inner gap sums to 30.
        val column = childPosition % spanCount
        //左右两边贴边，间距处理为从左到右的间距递增
        outRect.left = (column * columnSpacing) / spanCount
        //同上，如果都贴边，则是间距递减
        outRect.right = columnSpacing - ((column + 1) * columnSpacing) / spanCount
        //第一行之后的需要设置top
        if (childPosition >= spanCount) {
            outRect.top = rowSpacing
        }
    }

}
