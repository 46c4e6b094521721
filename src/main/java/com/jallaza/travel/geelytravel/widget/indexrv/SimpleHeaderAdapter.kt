package com.jallaza.travel.geelytravel.widget.indexrv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A header block whose entries look like the list's own rows: the adapter's content holders draw them.
 */
open class SimpleHeaderAdapter<T>(
    private val mAdapter: IndexAdapter<T>,
    index: String,
    indexTitle: String,
    datas: List<T>
) : IndexSection<T>(index, indexTitle, datas) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        mAdapter.onCreateContentViewHolder(parent)

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, entity: T) {
        mAdapter.onBindContentViewHolder(holder, entity)
    }
}
