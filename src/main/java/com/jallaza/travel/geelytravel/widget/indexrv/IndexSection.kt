package com.jallaza.travel.geelytravel.widget.indexrv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A block shown above the indexed entries (hot cities, history ...): a title row, then up to
 * getMaxCount() entries drawn by the block's own view holders. [index] is its mark in the index bar.
 */
abstract class IndexSection<T>(val index: String, val indexTitle: String, datas: List<T>) {
    var datas: List<T> = datas
        private set

    var owner: IndexAdapter<*>? = null

    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, entity: T)

    open fun getMaxCount(): Int = Int.MAX_VALUE

    /** Redraws the block, with new entries when given. */
    @JvmOverloads
    fun refreshContent(newDatas: List<T>? = null) {
        if (newDatas != null) datas = newDatas
        owner?.refresh()
    }
}
