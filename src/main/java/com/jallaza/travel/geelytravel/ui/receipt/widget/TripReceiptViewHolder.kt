/*
 * A RecyclerView holder that caches child views by id in a SparseArray, so each id is looked up
 * with findViewById once per holder. getView casts the cached view to whatever type the caller
 * asks for.
 */
package com.jallaza.travel.geelytravel.ui.receipt.widget

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class TripReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val viewCache = SparseArray<View>()

    fun <T : View> getView(@IdRes viewId: Int): T {
        var childAt = viewCache[viewId]
        if (childAt == null) {
            childAt = itemView.findViewById(viewId)
            viewCache.put(viewId, childAt)
        }
        return childAt as T
    }
}
