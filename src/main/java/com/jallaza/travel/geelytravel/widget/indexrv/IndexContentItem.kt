/*
 * Wraps a list of IndexEntity items, under an index key and title, as a section. It hands creating
 * and binding its view holders to the content callbacks of the IndexAdapter that owns it.
 */
package com.jallaza.travel.geelytravel.widget.indexrv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class IndexContentItem<T : IndexEntity>(
    private val mAdapter: IndexAdapter<T>,
    index: String,
    indexTitle: String,
    datas: List<T>
) : IndexSection<T>(index, indexTitle, datas) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return mAdapter.onCreateContentViewHolder(parent)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, entity: T) {
        mAdapter.onBindContentViewHolder(holder, entity)
    }

    override fun getMaxCount(): Int {
        return Integer.MAX_VALUE
    }
}
