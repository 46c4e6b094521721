/*
 * Puts a vertical RecyclerView and an index bar on the right edge into one FrameLayout. setAdapter
 * registers dataObserver on the IndexAdapter, so each notifyDataSetChanged from the adapter's
 * refresh rebuilds the bar from getIndexPositions. Each mark is a TextView that scrolls the list
 * to its stored row. The refresh-style methods only forward to the adapter's refresh and do
 * nothing while no adapter is set.
 */
package com.jallaza.travel.geelytravel.widget.indexrv

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list grouped by index with an index bar on the right: touching a mark scrolls the list to
 * that group. The list's rows come from an [IndexAdapter].
 */
class IndexableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val indexBar = LinearLayout(context)
    private var mAdapter: IndexAdapter<*>? = null

    /**
     * Only onChanged is handled, which IndexAdapter.refresh triggers through notifyDataSetChanged;
     * finer-grained notifications leave the bar unchanged.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateIndexBar()
        }
    }

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indexBar.orientation = LinearLayout.VERTICAL
        indexBar.gravity = Gravity.CENTER
        // Added after the list, so the bar is drawn over the list's right edge.
        addView(indexBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun <T> setAdapter(adapter: IndexAdapter<T>) {
        // Unregisters from the old adapter first so its changes no longer rebuild this bar.
        mAdapter?.unregisterAdapterDataObserver(dataObserver)
        mAdapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
        recyclerView.adapter = adapter
        // Builds the bar now as well, since the adapter may already hold rows before any change is
        // announced.
        updateIndexBar()
    }

    /** Adds a header block (hot cities, history ...) above the indexed entries. */
    fun addIndexContent(section: IndexSection<*>) {
        // If no adapter is set yet, the section is dropped.
        mAdapter?.addSection(section)
    }

    fun addSection(section: IndexSection<*>) = addIndexContent(section)

    fun notifyDataSetChanged() {
        mAdapter?.refresh()
    }

    fun refresh() = notifyDataSetChanged()

    fun refreshIndex() = notifyDataSetChanged()

    /** Rebuilds the index bar from the adapter's current groups. */
    fun updateIndexBar() {
        indexBar.removeAllViews()
        // The bar stays empty while no adapter is set.
        val positions = mAdapter?.getIndexPositions() ?: return
        val padding = (4 * resources.displayMetrics.density).toInt()
        for ((index, position) in positions) {
            indexBar.addView(TextView(context).apply {
                text = index
                textSize = 11f
                setTextColor(Color.parseColor("#FF5689F0"))
                setPadding(padding * 2, padding / 2, padding * 2, padding / 2)
                // position is the row number at the time of this rebuild; each later refresh
                // rebuilds the bar with new numbers.
                setOnClickListener { scrollToRow(position) }
            })
        }
    }

    private fun scrollToRow(position: Int) {
        val manager = recyclerView.layoutManager
        if (manager is LinearLayoutManager) {
            // An offset of 0 puts the group's first row at the top of the list.
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
    }
}
