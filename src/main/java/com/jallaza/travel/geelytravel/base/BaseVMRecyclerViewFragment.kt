/*
 * Builds a list screen on the shared common_recyclerview layout. Subclasses supply the adapter and
 * layout manager, and initView wires them to the RecyclerView together with an EmptyAdapterWrapper
 * and a PageManager. Results and errors arriving through the IListView callbacks are forwarded to
 * the matching PageManager method. Load-more and pull-to-refresh stay off unless isLoadEnable or
 * isSwipeRefresh is overridden to return true; their triggers then call onLoadAction and
 * onSwipeRefreshAction.
 */
package com.jallaza.travel.geelytravel.base

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.common.manager.PageManager
import com.jallaza.travel.geelytravel.common.wrapper.EmptyAdapterWrapper
import com.jallaza.travel.geelytravel.function.view.IListView

/**
 * @description RecyclerView的基类
 */
abstract class BaseVMRecyclerViewFragment<VM : BaseViewModel, D : BaseQuickAdapter<*, *>> : BaseVMReceiverFragment<VM>(),
    IListView {


    protected lateinit var mAdapter: D
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var mAdapterWrapper: EmptyAdapterWrapper
    /**
     * Set only in initView, so any IListView callback that arrives before initView throws, because
     * the lateinit field is still unset.
     */
    protected lateinit var mPageManager: PageManager

    private fun initRecyclerView() {
        // Uses view!!, so this runs only after the fragment's view exists; initView calls it last,
        // once mAdapter and mLayoutManager are assigned.
        view!!.findViewById<RecyclerView>(R.id.common_recycler).let {
            it.adapter = mAdapter;
            it.layoutManager = mLayoutManager;
            if (isLoadEnable()) {
                mAdapter.setOnLoadMoreListener(
                    BaseQuickAdapter.RequestLoadMoreListener { onLoadAction() },
                    view?.findViewById<RecyclerView>(R.id.common_recycler)
                )
            }

            val onSwipeRefresh = isSwipeRefresh()
            // The refresh layout is always looked up and padded, but it is only enabled, coloured
            // and given a listener when isSwipeRefresh is true.
            view!!.findViewById<SwipeRefreshLayout>(R.id.common_swipe_refresh_layout).let { layout ->
                layout.isEnabled = isSwipeRefresh()
                if (onSwipeRefresh) {
                    layout.setColorSchemeResources(R.color.colorAccent)
                    layout.setOnRefreshListener { onSwipeRefreshAction() }
                }

                val vPadding = paddingVertical()
                val hPadding = paddingLandscape()
                // Horizontal padding goes left and right, vertical goes top and bottom; for
                // example, paddingVertical 8 and paddingLandscape 16 give (16, 8, 16, 8).
                layout.setPadding(hPadding, vPadding, hPadding, vPadding)
            }
        }
    }

    abstract fun adapter(): D

    abstract fun layoutManager(): RecyclerView.LayoutManager

    override fun getLayoutId(): Int = R.layout.fragment_common_recyclerview

    override fun initView() {
        mAdapter = adapter()
        mLayoutManager = layoutManager()
        mAdapterWrapper = adapterWrapper(mAdapter)
        // The refresh layout is passed to PageManager only when isSwipeRefresh is true.
        mPageManager = if (isSwipeRefresh()) {
            PageManager(mAdapterWrapper, view!!.findViewById<SwipeRefreshLayout>(R.id.common_swipe_refresh_layout))
        } else {
            PageManager(mAdapterWrapper)
        }
        initRecyclerView()
    }

    open fun isLoadEnable(): Boolean = false

    open fun isSwipeRefresh(): Boolean = false

    open fun paddingVertical(): Int = 0

    open fun paddingLandscape(): Int = 0

    open fun onLoadAction() {

    }

    open fun onSwipeRefreshAction() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {}

    /**
     * 添加错误信息
     */
    override fun initDataError(message: String) {
        mPageManager.onRefreshError(message)
    }

    /**
     * 刷新内容
     */
    override fun initData(listBean: ListBean<Any>) {
        mPageManager.refreshData(listBean)
    }

    /**
     * 加载更多内容
     */
    override fun loadData(listBean: ListBean<Any>) {
        mPageManager.loadMoreData(listBean)
    }

    /**
     * 添加错误信息
     */
    override fun loadDataError(message: String) {
        mPageManager.onLoadMoreError(message)
    }

    /**
     * 创建带空布局的适配器包装
     */
    private fun adapterWrapper(adapter: BaseQuickAdapter<*, *>): EmptyAdapterWrapper {
        // activity!! throws if the fragment is not attached to an activity.
        return EmptyAdapterWrapper(activity!!, adapter, emptyViewId())
    }

    open fun emptyViewId() = R.layout.view_empty
}
