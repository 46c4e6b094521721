/*
 * Shows paged search results driven by a view model. A keyword search or a pull-to-refresh asks
 * for page 1, and those results replace the list. The adapter's load-more callback asks for the
 * next page, and those results are appended. The current page and the last keyword are shared
 * state across these calls. Refresh only queries once onSearchKeyWord has set a keyword. Results
 * come back through two observed streams, one that replaces the adapter's data and one that
 * appends to it.
 */
package com.jallaza.travel.geelytravel.ui.main.approval

import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApproveSearchViewModel
import com.jallaza.travel.geelytravel.base.BaseVMFragment
import com.jallaza.travel.geelytravel.bean.ApproveBean
import com.jallaza.travel.geelytravel.common.adapter.AlreadyApproveAdapter
import com.jallaza.travel.geelytravel.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_search_approve_result.*

class SearchApproveResultFragment : BaseVMFragment<ApproveSearchViewModel>(),
    BaseQuickAdapter.RequestLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val pageSize: Int = 20
    // The page is 1-based. It is reset to 1 on every search and refresh, and incremented before
    // each load-more request.
    private var currentPage: Int = 1
    private var userName = ""
    private lateinit var approveAdapter: AlreadyApproveAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_search_approve_result
    }

    override fun providerVMClass(): Class<ApproveSearchViewModel>? {
        return ApproveSearchViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        with(viewModel) {
            // Refresh results replace the whole list. A null result clears the adapter and the
            // toast reports a count of 0.
            refreshResultList.observe(this@SearchApproveResultFragment, Observer {
                rv_approve.visibility = View.VISIBLE
                refresh_layout.isRefreshing = false
                approveAdapter.setNewData(it?.list)
                ToastUtils.showToast(activity!!, "共${it?.total ?: 0}条搜索结果")
            })

            loadMoreResultList.observe(this@SearchApproveResultFragment, Observer {
                rv_approve.visibility = View.VISIBLE
                setApproveListData(it)
            })
        }

    }

    override fun initView() {
        refresh_layout.setColorSchemeColors(
            ContextCompat.getColor(
                activity!!,
                R.color.appThemeColor
            )
        )
        refresh_layout.setOnRefreshListener(this)
        approveAdapter = AlreadyApproveAdapter()
        approveAdapter.setEmptyView(
            LayoutInflater.from(activity)
                .inflate(R.layout.empty_view, null)
        )
        // Binding the listener to rv_approve lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        approveAdapter.setOnLoadMoreListener(this, rv_approve)

        rv_approve.layoutManager = LinearLayoutManager(activity)
        rv_approve.adapter = approveAdapter
    }

    fun onSearchKeyWord(keyword: String) {
        currentPage = 1
        this.userName = keyword
        refresh_layout.isRefreshing = true
        viewModel.queryApproveList(1, pageSize, 2, true, userName)
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before the request, so the first load-more after a search asks for
        // page 2.
        currentPage += 1
        viewModel.queryApproveList(currentPage, pageSize, 2, false, userName)
    }

    override fun onRefresh() {
        if (userName.isEmpty()) {
            Toast.makeText(activity!!, "请输入出行人姓名", Toast.LENGTH_SHORT).show()
            refresh_layout.isRefreshing = false
            return
        }
        // The query runs 500 ms later through a stored Runnable, so onDestroyView can cancel it if
        // the view is torn down first.
        refresh_layout.postDelayed(refreshRunnable, 500)
    }

    private val refreshRunnable = Runnable {
        currentPage = 1
        refresh_layout.isRefreshing = true
        viewModel.queryApproveList(1, pageSize, 2, true, userName)
    }

    override fun onDestroyView() {
        // The null-checked call covers the case where the synthetic view reference is already gone
        // at this point.
        refresh_layout?.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }

    private fun setApproveListData(approveBean: ApproveBean?) {
        // A null or empty page ends paging. Otherwise its items are appended and the adapter is
        // told that it may request another page.
        if (approveBean?.list.isNullOrEmpty()) {
            approveAdapter.loadMoreEnd()
        } else {
            approveAdapter.addData(approveBean?.list!!)
            approveAdapter.loadMoreComplete()
        }
    }
}
