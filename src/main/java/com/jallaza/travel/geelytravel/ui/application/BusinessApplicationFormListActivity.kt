/*
 * Lists the user's business applications with pull-to-refresh and paged loading through
 * ApplicationFormListViewModel. initParams builds the adapter that initData and the observers then
 * use. Refresh and load-more requests go to the view model; its applicationList replaces the rows
 * and its loadMoreList appends them. A separate switch query decides whether the title shows a
 * button for creating a new trip.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApplicationFormListViewModel
import com.jallaza.travel.geelytravel.base.geely.BaseVBVMActivity
import com.jallaza.travel.geelytravel.bean.BusinessApplicationBeanDetail
import com.jallaza.travel.geelytravel.bean.LoginSetting
import com.jallaza.travel.geelytravel.databinding.ActivityApplicationFormListBinding
import com.jallaza.travel.geelytravel.extend.dipToPx as dpToPx
import com.jallaza.travel.geelytravel.extend.onNetError as handleResponseError
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals

class BusinessApplicationFormListActivity :
  BaseVBVMActivity<ActivityApplicationFormListBinding, ApplicationFormListViewModel>(),
  SwipeRefreshLayout.OnRefreshListener,
  BaseQuickAdapter.RequestLoadMoreListener {

  private lateinit var mAdapter: BusinessApplicationFormAdapter
  /**
   * One-based page counter shared by refresh and load-more. Each request asks for pageSize rows,
   * so page 2 covers rows 21 to 40.
   */
  private var page = 1
  private var pageSize = 20

  override fun initViews() {
    getViewModel().loadBusinessSwitch(LoginSetting.userCode)
  }

  override fun getViewModelClass(): Class<ApplicationFormListViewModel> {
    return ApplicationFormListViewModel::class.java
  }

  override fun initData() {
    viewBinding.refreshLayout.setOnRefreshListener(this)
    // mAdapter is lateinit, so this relies on initParams having run before initData.
    mAdapter.setOnItemClickListener { adapter, view, position ->
      val item = adapter.data[position] as BusinessApplicationBeanDetail
      val intent = arrayOf<Pair<String, Any?>>(
        "key_business_apply_id" to item.applyId.toInt(),
        "key_business_apply_type" to item.applyOrderType
      )
      Gson().toJson(intent)
      AnkoInternals.internalStartActivity(this, BusinessApplicationFormDetailActivity::class.java, intent)
    }
    viewBinding.titleView.setRightClick {
      val pairs = arrayOf<Pair<String, Any?>>()
      Gson().toJson(pairs)
      AnkoInternals.internalStartActivity(this, CreateBusinessTripActivity::class.java, pairs)
    }
  }

  override fun initParams() {
    mAdapter = BusinessApplicationFormAdapter()
    val view = View.inflate(this, R.layout.holder_empty_view, null)
    mAdapter.emptyView = view
    mAdapter.setOnLoadMoreListener(this, viewBinding.recyclerView)
    viewBinding.recyclerView.adapter = mAdapter
    viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    viewBinding.recyclerView.addItemDecoration(DividerDecoration(0, 0, viewBinding.recyclerView.context.dpToPx(value = 8), 0))
  }

  override fun initObservers() {
    super.initObservers()
    getViewModel().applicationList.observe(this) {
      viewBinding.refreshLayout.isRefreshing = false
      mAdapter.setNewData(it)
    }
    getViewModel().loadMoreList.observe(this) {
      // An empty or null page means there is no more data, so the footer stops asking for pages.
      if (it.isNullOrEmpty()) {
        mAdapter.loadMoreEnd()
      } else {
        mAdapter.addData(it)
        mAdapter.loadMoreComplete()
      }
    }
    getViewModel().switchBean.observe(this) {
      // Only service type 20 gets the create button; any other value hides it and clears its text.
      if (it.tripApplication.serviceType != "20") {
        viewBinding.titleView.setRightText("")
        viewBinding.titleView.setRightVisiable(View.GONE)
      } else {
        viewBinding.titleView.setRightVisiable(View.VISIBLE)
        viewBinding.titleView.setRightText("新建")
      }
    }
    getViewModel().error.observe(this) { throwable ->
      throwable?.let {
        handleResponseError(it) {
          viewBinding.refreshLayout.isRefreshing = false
        }
      }
    }
  }

  override fun onLoadMoreRequested() {
    // Advanced before the request; a refresh later resets it to 1.
    page++
    getViewModel().loadApplications(page, pageSize, false)
  }

  override fun onRefresh() {
    page = 1
    viewBinding.refreshLayout.isRefreshing = true
    getViewModel().loadApplications(page, pageSize, true)
  }

  override fun onResume() {
    super.onResume()
    // Reloads from page 1 each time the screen comes back to the foreground, for example on return
    // from the detail or create screens.
    onRefresh()
  }
}
