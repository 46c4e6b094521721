/*
 * Builds a list screen from subclass hooks. In initView it takes the adapter and layout manager
 * from the subclass, wraps the adapter in an EmptyAdapterWrapper with the empty-state layout, and
 * creates a PageManager over that wrapper before it wires up the RecyclerView and the swipe
 * layout. The IListView callbacks from the presenter then pass refresh and load-more results or
 * errors to mPageManager. Subclasses switch paging, refresh and padding on or off through the open
 * hooks.
 */
package com.jallaza.travel.geelytravel.function

import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.common.manager.PageManager
import com.jallaza.travel.geelytravel.common.wrapper.EmptyAdapterWrapper
import com.jallaza.travel.geelytravel.function.view.IListView
import kotlinx.android.synthetic.main.fragment_base_recycler_view.*

/**
 * 常规的列表界面的fragment
 */
abstract class BaseRecyclerViewFragment<V : IListView, P : BasePresenter<V>, D : BaseQuickAdapter<*, *>> : BaseExtendMvpFragment<V, P>(), IListView {

    // All four are lateinit and are assigned only in initView, so reading any of them before
    // initView runs throws UninitializedPropertyAccessException.
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    protected lateinit var mAdapter: D
    private lateinit var mAdapterWrapper: EmptyAdapterWrapper
    // Protected so that subclasses can drive paging directly. It is the single sink for every list
    // result and error callback below.
    protected lateinit var mPageManager: PageManager

    /**
     * 初始化列表控件，通过参数进行配置
     */
    private fun initRecyclerView() {
        common_recycler.let {
            it.adapter = mAdapter
            it.layoutManager = mLayoutManager
            // Tells RecyclerView that adapter content changes never resize the RecyclerView
            // itself.
            it.setHasFixedSize(true)
            val quickAdapter = mAdapter
            // The load-more listener is registered only when isLoadEnable() is true. Otherwise
            // onLoadAction is never triggered by scrolling.
            if (isLoadEnable()) quickAdapter.setOnLoadMoreListener({ onLoadAction() }, common_recycler)
        }
        common_swipe_refresh_layout.let {
            val isR = isSwipeRefresh()
            // When refresh is off, the pull gesture is disabled entirely, and no colour scheme or
            // listener is set.
            common_swipe_refresh_layout.isEnabled = isSwipeRefresh()
            if (isR) {
                it.setColorSchemeResources(R.color.blue)
                it.setOnRefreshListener { onSwipeRefreshAction() }
            }
            val padding = paddingVertical()
            val paddingLand = paddingLandscape()
            // The padding goes on the swipe layout that wraps the list. For example,
            // paddingLandscape 16 and paddingVertical 8 give left 16, top 8, right 16, bottom 8.
            it.setPadding(paddingLand, padding, paddingLand, padding)
        }
    }

    /**
     * 生成适用于本列表界面状态的AdapterWrapper
     */
    private fun adapterWrapper(adapter: BaseQuickAdapter<*, *>): EmptyAdapterWrapper {
        // activity!! throws if the fragment is not attached. It is reached only from initView.
        return EmptyAdapterWrapper(activity!!, adapter, emptyViewId())
    }

    /**
     * 创建页面的Adapter，需要子类实现
     */
    abstract fun adapter(): D


    /**
     * 获取指定的空状态界面，可通过继承进行配置进而指定不同界面
     */
    @LayoutRes
    open fun emptyViewId(): Int {
        return R.layout.common_empty_view_white
    }

    /**
     * 是否允许加载更多，默认是关闭的
     */
    open fun isLoadEnable(): Boolean {
        return false
    }

    /**
     * 是否允许下拉刷新，默认是关闭的
     */
    open fun isSwipeRefresh(): Boolean {
        return false
    }

    /**
     * 响应下拉刷新动作，默认没有任何操作
     */
    open fun onSwipeRefreshAction() {

    }

    /**
     * 生成列表的布局样式，子类实现
     */
    abstract fun layoutManager(): RecyclerView.LayoutManager


    /**
     * 加载更多的回调
     */
    open fun onLoadAction() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun initView() {
        super.initView()
        // The order matters: the wrapper needs mAdapter, PageManager needs the wrapper, and
        // initRecyclerView last reads mAdapter and mLayoutManager.
        mAdapter = adapter()
        mLayoutManager = layoutManager()
        mAdapterWrapper = adapterWrapper(mAdapter)
        // The swipe layout is handed to PageManager only when refresh is enabled.
        mPageManager = if (isSwipeRefresh()) PageManager(mAdapterWrapper, common_swipe_refresh_layout)
        else PageManager(mAdapterWrapper)

        initRecyclerView()
    }

    override fun lazyLoad() {

    }


    /**
     * 加载更多失败
     */
    override fun loadDataError(message: String) {
        // These four overrides only forward to mPageManager. The init variants are for refresh
        // results and the load variants are for load-more results.
        mPageManager.onLoadMoreError(message)
    }

    /**
     * 刷新数据列表
     */
    override fun initData(listBean: ListBean<Any>) {
        mPageManager.refreshData(listBean)
    }

    /**
     * 加载更多
     */
    override fun loadData(listBean: ListBean<Any>) {
        mPageManager.loadMoreData(listBean)
    }

    /**
     * 刷新失败
     */
    override fun initDataError(message: String) {
        mPageManager.onRefreshError(message)
    }

    /**
     * RecyclerView距离父控件之间的horizontal约束，默认没有间距
     */
    @Px
    open fun paddingLandscape() = 0

    /**
     * RecyclerView距离父控件之间的垂直约束，默认没有间距
     */
    @Px
    open fun paddingVertical() = 0


}
