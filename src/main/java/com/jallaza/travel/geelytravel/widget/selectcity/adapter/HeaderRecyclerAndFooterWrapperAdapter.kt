package com.jallaza.travel.geelytravel.widget.selectcity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list adapter and puts header rows above it. Each header row has its own layout and data
 * item; the layout id is the row's view type. A header row is filled by [onBindHeaderHolder],
 * which by default hands it to [convertItem].
 */
abstract class HeaderRecyclerAndFooterWrapperAdapter(
    private val innerAdapter: RecyclerView.Adapter<ViewHolder>
) : RecyclerView.Adapter<ViewHolder>() {

    /** Header rows in order: layout id and data item. */
    private val headers = mutableListOf<Pair<Int, Any?>>()

    init {
        innerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        })
    }

    /** Puts (or replaces) the header row at [headerPos]. */
    fun addItem(headerPos: Int, layoutId: Int, data: Any?) {
        if (headerPos < headers.size) {
            headers[headerPos] = layoutId to data
        } else {
            headers.add(layoutId to data)
        }
    }

    fun addHeader(headerPos: Int, layoutId: Int, data: Any?) = addItem(headerPos, layoutId, data)

    fun addHeader(layoutId: Int, data: Any?) = addItem(headers.size, layoutId, data)

    fun getHeadersCount(): Int = headers.size

    val headerViewCount: Int
        get() = headers.size

    open fun convertItem(holder: ViewHolder, position: Int, viewType: Int, item: Any) {
    }

    open fun onBindHeaderHolder(holder: ViewHolder, headerPos: Int, layoutId: Int, o: Any?) {
        if (o != null) convertItem(holder, headerPos, layoutId, o)
    }

    private fun isHeader(position: Int) = position < headers.size

    override fun getItemViewType(position: Int): Int =
        if (isHeader(position)) headers[position].first else innerAdapter.getItemViewType(position - headers.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        if (headers.any { it.first == viewType }) {
            ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            innerAdapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isHeader(position)) {
            onBindHeaderHolder(holder, position, headers[position].first, headers[position].second)
        } else {
            innerAdapter.onBindViewHolder(holder, position - headers.size)
        }
    }

    override fun getItemCount(): Int = headers.size + innerAdapter.itemCount
}
