/*
 * LinearLayoutManager that reports vertical scrolling as unavailable, so the RecyclerView it
 * drives never scrolls vertically on its own; horizontal scrolling keeps the parent behavior.
 */
package com.jallaza.travel.geelytravel.ui.order.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context?, orientation: Int,
                                      reverseLayout: Boolean, fragment:OrderDetailFragment) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
