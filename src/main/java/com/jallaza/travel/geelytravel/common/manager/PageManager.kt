/*
 * Drives a paged list over an EmptyAdapterWrapper's adapter. A refresh replaces the data with the
 * first page, and load more appends a page. After either, load more is ended once the list holds
 * total items or a page comes back empty. The next page number is derived from the item count.
 * Errors stop the refresh spinner or the load-more state and show a short toast.
 */
package com.jallaza.travel.geelytravel.common.manager

import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.common.wrapper.EmptyAdapterWrapper

/**
 * 分页列表：刷新放入第一页，加载更多追加一页；已有条数达到总数时结束加载更多。
 * 带下拉刷新布局时，刷新结束后收起它。
 */
class PageManager @JvmOverloads constructor(
    private val wrapper: EmptyAdapterWrapper,
    private val refreshLayout: SwipeRefreshLayout? = null
) {

    /**
     * The adapter is cast so that Any-typed pages can be passed to setNewData and addData. Its
     * real item type must match what ListBean carries.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter: BaseQuickAdapter<Any, *>
        get() = wrapper.adapter as BaseQuickAdapter<Any, *>

    /** 每页条数 */
    val pageSize: Int = PAGE_SIZE

    /** 下一页的页码（从 1 开始）：已加载的条数 / 每页条数 + 1 */
    val pageIndex: Int
        get() = adapter.data.size / pageSize + 1

    /** 同 pageIndex */
    val page: Int
        get() = pageIndex

    /** 第一页（或刷新后的第一页） */
    fun refreshData(listBean: ListBean<Any>) {
        refreshLayout?.isRefreshing = false
        // The list is copied into a new mutable list, so the adapter owns its data.
        adapter.setNewData(listBean.list.toMutableList())
        // The empty view is shown only after the new data is in place, so the emptiness check sees
        // the refreshed list.
        wrapper.showEmptyIfNeeded()
        finishLoadMore(listBean)
    }

    /** 追加的一页 */
    fun loadMoreData(listBean: ListBean<Any>) {
        adapter.addData(listBean.list)
        finishLoadMore(listBean)
    }

    private fun finishLoadMore(listBean: ListBean<Any>) {
        // For example, with total 25, after pages of 10, 10 and 5 the size of 25 reaches the total
        // and load more ends. An empty page also ends it even if the total is higher.
        if (listBean.list.isEmpty() || adapter.data.size >= listBean.total) {
            adapter.loadMoreEnd()
        } else {
            adapter.loadMoreComplete()
        }
    }

    fun onRefreshError(message: String) {
        refreshLayout?.isRefreshing = false
        wrapper.showEmptyIfNeeded()
        showMessage(message)
    }

    /**
     * Load more is marked complete rather than ended, so the user can try the next page again.
     */
    fun onLoadMoreError(message: String) {
        adapter.loadMoreComplete()
        showMessage(message)
    }

    private fun showMessage(message: String) {
        // The context comes from the attached RecyclerView, then from the refresh layout. With
        // neither, and for an empty message, no toast is shown.
        val context = adapter.recyclerView?.context ?: refreshLayout?.context ?: return
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * With 10 per page, 25 loaded items give a next page of 25 / 10 + 1 = 3.
         */
        const val PAGE_SIZE = 10
    }
}
