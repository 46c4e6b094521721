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
import com.google.gson.d_2
import wb.a_2

/**
 * Paged list of business applications. Pull-to-refresh reloads page 1, and reaching the end loads
 * the next page.
 */
class BusinessApplicationFormListActivity :
  BaseVBVMActivity<ActivityApplicationFormListBinding, ApplicationFormListViewModel>(),
  SwipeRefreshLayout.OnRefreshListener,
  BaseQuickAdapter.RequestLoadMoreListener {

  private lateinit var mAdapter: BusinessApplicationFormAdapter
  /**
   * Pages are 1-based, and onRefresh resets this to 1.
   */
  private var page = 1
  private var pageSize = 20

  override fun initViews() {
    viewModel.loadBusinessSwitch(LoginSetting.userCode)
  }

  override fun getViewModelClass(): Class<ApplicationFormListViewModel> {
    return ApplicationFormListViewModel::class.java
  }

  override fun initData() {
    binding.refreshLayout.setOnRefreshListener(this)
    // applyId.toInt() throws if applyId is not numeric.
    mAdapter.setOnItemClickListener { adapter, view, position ->
      val item = adapter.data[position] as BusinessApplicationBeanDetail
      val intent = arrayOf<Pair<String, Any?>>(
        "key_business_apply_id" to item.applyId.toInt(),
        "key_business_apply_type" to item.applyOrderType
      )
      d_2().s(intent)
      a_2.c(this, BusinessApplicationFormDetailActivity::class.java, intent)
    }
    binding.titleView.setRightClick {
      val pairs = arrayOf<Pair<String, Any?>>()
      d_2().s(pairs)
      a_2.c(this, CreateBusinessTripActivity::class.java, pairs)
    }
  }

  override fun initView() {
    // mAdapter is lateinit; initData and initObservers use it, so it must be assigned before they
    // run.
    mAdapter = BusinessApplicationFormAdapter()
    val view = View.inflate(this, R.layout.holder_empty_view, null)
    mAdapter.emptyView = view
    mAdapter.setOnLoadMoreListener(this, binding.recyclerView)
    binding.recyclerView.adapter = mAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.addItemDecoration(DividerDecoration(0, 0, binding.recyclerView.context.dpToPx(value = 8), 0))
  }

  override fun initObservers() {
    super.initObservers()
    viewModel.applicationList.observe(this) {
      binding.refreshLayout.isRefreshing = false
      mAdapter.setNewData(it)
    }
    viewModel.loadMoreList.observe(this) {
      // A null or empty page ends paging. Otherwise the page is appended and loading is
      // re-enabled.
      if (it.isNullOrEmpty()) {
        mAdapter.loadMoreEnd()
      } else {
        mAdapter.addData(it)
        mAdapter.loadMoreComplete()
      }
    }
    viewModel.switchBean.observe(this) {
      // The create action is shown only when serviceType is "20".
      if (it.tripApplication.serviceType != "20") {
        binding.titleView.setRightText("")
        binding.titleView.setRightVisiable(View.GONE)
      } else {
        binding.titleView.setRightVisiable(View.VISIBLE)
        binding.titleView.setRightText("新建")
      }
    }
    viewModel.error.observe(this) { throwable ->
      throwable?.let {
        handleResponseError(it) {
          binding.refreshLayout.isRefreshing = false
        }
      }
    }
  }

  override fun onLoadMoreRequested() {
    // page is incremented before the request; false marks the result as an append.
    page++
    viewModel.loadApplications(page, pageSize, false)
  }

  override fun onRefresh() {
    page = 1
    binding.refreshLayout.isRefreshing = true
    // true marks the result as a replacement for the whole list.
    viewModel.loadApplications(page, pageSize, true)
  }

  override fun onResume() {
    super.onResume()
    // Page 1 is reloaded on every resume, so returning from detail or create shows fresh data and
    // drops pages loaded earlier.
    onRefresh()
  }
}
