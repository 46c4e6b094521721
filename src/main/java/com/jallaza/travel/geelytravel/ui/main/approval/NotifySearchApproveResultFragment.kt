/*
 * Shows paged search results of approval items matched by a traveller-name keyword, using
 * NotifyApproveViewModel for the data. A new search or a pull-to-refresh resets to page 1 and
 * requests with isDisplayed = true; the searchResult observer then replaces the whole list and
 * toasts the total. Scrolling to the end raises currentPage and requests with isDisplayed = false,
 * and the loadMoreResult observer appends that page. userName and currentPage hold the shared
 * paging state, and initView must run before any observer fires, because approveAdapter is
 * lateinit.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.NotifyApproveViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.common.adapter.NotifyApproveAdapter
import com.jallaza.travel.geelytravel.utils.ToastUtils

class NotifySearchApproveResultFragment : BaseVMFragment<NotifyApproveViewModel>(), BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var approveAdapter: NotifyApproveAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_list_layout
    }

    override fun initView() {
        val refreshLayout =requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireActivity(),R.color.color_primary_selector))
        // Pull gestures are routed to onRefresh below.
        refreshLayout.setOnRefreshListener(this@NotifySearchApproveResultFragment)
        approveAdapter = NotifyApproveAdapter()
        // The adapter shows this view whenever its data is empty, for example after a search that
        // matches nothing.
        approveAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.empty_layout, null))
        // The adapter calls onLoadMoreRequested when this RecyclerView is scrolled to its end.
        approveAdapter.setOnLoadMoreListener(this, requireView().findViewById(R.id.rv_approve))
        requireView().findViewById<RecyclerView>(R.id.rv_approve).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = approveAdapter
        }
    }

    override fun providerVMClass(): Class<NotifyApproveViewModel>? {
        return NotifyApproveViewModel::class.java
    }
    override fun startObserve() {
        super.startObserve()
        // Replaces the list rather than appending. A null result passes a null list to setNewData,
        // and the toast falls back to a total of 0.
        mViewModel.searchResult.observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.rv_approve).visibility = View.VISIBLE
            // Stops the spinner that onSearchKeyWord or refreshRunnable turned on.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            approveAdapter.setNewData(it?.list)
            ToastUtils.showToast(requireActivity(),"共${it?.total ?: 0}条搜索结果")
        })
        mViewModel.loadMoreResult.observe(this, Observer {
            requireView().findViewById<RecyclerView>(R.id.rv_approve).visibility = View.VISIBLE
            setApproveListData(it)
        })
    }
    /**
     * Requests always ask for 20 items per page.
     */
    private var pageSize: Int = 20
    private var currentPage: Int = 1
    /**
     * Holds the last searched keyword, and onRefresh uses it to block refreshing before any
     * search.
     */
    private var userName: String = ""
    /**
     * Called by the hosting activity; it needs the view to exist, because requireView throws
     * otherwise.
     */
    fun onSearchKeyWord(keyword: String) {
        currentPage = 1
        userName = keyword
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = true
        // Page 1 is passed directly; because currentPage was reset above, the next load-more asks
        // for page 2.
        mViewModel.requestApproveList(1, pageSize, "", "", "", userName, isDisplayed = true)
    }

    override fun onLoadMoreRequested() {
        // The page is raised before the request, so after the first page currentPage becomes 2.
        currentPage += 1
        mViewModel.requestApproveList(currentPage, pageSize, "", "", "", userName, isDisplayed = false)
    }

    override fun onRefresh() {
        // An empty name means no search has run yet, so the refresh is cancelled and the spinner
        // is stopped.
        if (userName.isEmpty()) {
            Toast.makeText(requireActivity(), "请输入出行人姓名", Toast.LENGTH_SHORT).show()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            return
        }
        // The reload runs after 500 ms. onDestroyView removes it if it is still pending.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).postDelayed(refreshRunnable, 500)
    }

    private val refreshRunnable = Runnable {
        currentPage = 1
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = true
        mViewModel.requestApproveList(currentPage, pageSize, "", "", "", userName, isDisplayed = true)
    }

    // Appends a loaded page, or ends paging when the page is empty
    private fun setApproveListData(data: ApproveBean?) {
        // A null bean or an empty list ends paging; for example, a third page with 0 items calls
        // loadMoreEnd. Otherwise the items are appended and loadMoreComplete lets the next page
        // load.
        if (data?.list.isNullOrEmpty()) {
            approveAdapter.loadMoreEnd()
        } else {
            approveAdapter.addData(data?.list!!)
            approveAdapter.loadMoreComplete()
        }
    }

    override fun onDestroyView() {
        // Drops a pending refreshRunnable so it cannot call requireView after the view is gone;
        // view is null-checked for the same reason.
        view?.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)?.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }
}
