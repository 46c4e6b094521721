/*
 * Drives a paged list: refreshData replaces the adapter's data and restarts paging, and
 * loadMoreData appends the next page. Both recompute whether load-more stays enabled by comparing
 * the running item count against the server's total. pageIndex is the next page to request, and
 * the error methods end the refresh or load-more spinners.
 */
package com.jallaza.travel.geelytravel.common.manager

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jallaza.travel.geelytravel.adapter.empty.EmptyStateAdapter
import com.jallaza.travel.geelytravel.bean.ListBean

/**
 * 用于简单处理刷新界面和加载界面的分页类
 */
class PageLoader @JvmOverloads constructor(
    private val wrapper: EmptyStateAdapter,
    private val refreshLayout: SwipeRefreshLayout? = null
) {
    var pageIndex = 1
        private set
    var pageSize = 15
        private set
    private var loadTotal = 0

    /**
     * 更新列表页面的加载更多
     */
    private fun updateLoadMoreEnabled(listBean: ListBean) {
        // 通过比较加载数量与总条数判断是否还有更多数据
        val total = listBean.total
        // Example: total 40, a refresh of 15, then loads of 15 and 10 give loadTotal 15, 30, 40,
        // so load-more turns off after the last; a total of 0 always disables it.
        if (total > 0 && loadTotal < total) {
            wrapper.adapter.setEnableLoadMore(true)
        } else {
            wrapper.adapter.setEnableLoadMore(false)
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData(data: ListBean) {
        val list: List<Any> = data.list
        if (!list.isEmpty()) {
            wrapper.adapter.setNewData(list)

            pageIndex = 2
            loadTotal = list.size

        } else {
            pageIndex = 1
            loadTotal = 0
            wrapper.onNoData()
        }
        refreshLayout?.isRefreshing = false
        updateLoadMoreEnabled(data)
    }

    /**
     * 加载更多
     */
    fun loadMoreData(data: ListBean) {
        val list: List<Any> = data.list
        if (!list.isEmpty()) {
            // An empty page leaves pageIndex and loadTotal unchanged but still ends the load-more
            // state.
            ++pageIndex
            loadTotal += list.size
            wrapper.adapter.addData(list)
        }
        wrapper.adapter.loadMoreComplete()
        updateLoadMoreEnabled(data)
    }

    /**
     * 刷新错误
     */
    fun onRefreshError(message: String) {
        wrapper.showError(message)
        refreshLayout?.isRefreshing = false
    }

    /**
     * 加载更多错误
     */
    fun onLoadMoreError(message: String) {
        wrapper.showToast(message)
        wrapper.adapter.loadMoreComplete()
    }
}
