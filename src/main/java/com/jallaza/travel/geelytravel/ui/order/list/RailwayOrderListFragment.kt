/*
 * Shows a paged list of railway orders, fetched through TrainOrderListViewModel and drawn by a
 * quick adapter inside a swipe-refresh layout. initData seeds the filters and starts the first
 * refresh. onRefresh waits 500 ms, goes back to page 1 and asks for a replacement list.
 * onLoadMoreRequested moves to the next page and asks for a list to append. The view model answers
 * on separate live data streams for refresh, load-more and errors. Three broadcast actions rewrite
 * the shared filter fields and trigger a refresh, so each request is built from their current
 * values.
 */
package com.jallaza.travel.geelytravel.ui.order.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.TrainOrderListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.OrderListInfo
import com.jallaza.travel.geelytravel.bean.TrainOrderListBean
import com.jallaza.travel.geelytravel.bean.params.TrainOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.RailwayOrderListAdapter
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import org.jetbrains.anko.startActivity

/**
 * 铁路订单列表
 */
class RailwayOrderListFragment : BaseVMReceiverFragment<TrainOrderListViewModel>(),
    BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Status filter sent with each request; when its first element in iteration order is
     * "not_limit", createOrderState sends null instead of a list.
     */
    private val orderStates = ArraySet<String>()
    private var orderBy: String? = null
    private lateinit var adapter: RailwayOrderListAdapter
    /**
     * Page size is fixed at 20 and is sent with both refresh and load-more requests.
     */
    private var pageSize = 20
    /**
     * One-based page counter: onRefresh sets it back to 1, and onLoadMoreRequested raises it
     * before each request.
     */
    private var currentPage: Int = 1
    /**
     * Sent as filterInvalid; a valid-change broadcast replaces it, falling back to true when the
     * extra is absent.
     */
    private var isValid = true

    companion object {
        fun createFragment(): RailwayOrderListFragment {
            return RailwayOrderListFragment().apply {
                arguments = Bundle()
            }
        }
    }


    override fun initData() {
        super.initData()

        // Starts with no status restriction and the "default" sort, which createOrderBy turns into
        // "0".
        orderStates?.apply {
            add("not_limit")
        }

        orderBy = "default"
        onRefresh()
    }

    override fun initListener() {
        super.initListener()
        // Opens the detail screen only for rows with a non-empty orderId, passing detail type 2
        // along with the id.
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as OrderListInfo?)?.let {
                if (isNotNullOrEmpty(it.orderId)) {
                    activity!!.startActivity<OrderDetailActivity>("key_order_seq" to "${it.orderId}", "key_order_detail_type" to 2)
                }
            }
        }
    }

    override fun initView() {
        initBroadcast()
        requireView().findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout).apply {
            setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.primary_day))
            setOnRefreshListener(this@RailwayOrderListFragment)
        }
        // adapter is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException.
        adapter = RailwayOrderListAdapter()
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.common_empty_view, null))
        // Binds paging to the recycler view, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, requireView().findViewById(R.id.rvRailway))
        requireView().findViewById<RecyclerView>(R.id.rvRailway).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = this@RailwayOrderListFragment.adapter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_railway_order_list
    }

    override fun initBroadcast() {
        // Registers the three actions that onReceive dispatches on.
        addAction("com.jallaza.travel.geelytravel_ action_railway_order_state_sort_change")
        addAction("com.jallaza.travel.geelytravel_ action_railway_order_state_screen_change")
        addAction("com.jallaza.travel.geelytravel_ action_train_order_state_valid_change")
    }

    override fun providerVMClass(): Class<TrainOrderListViewModel>? = TrainOrderListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // Refresh results replace the whole list and stop the spinner.
        viewModel.refreshOrderList.observe(
            this,
            Observer<TrainOrderListBean> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout).isRefreshing = false
                adapter.setNewData(it.records)
            })

        // Load-more results are appended, or paging is ended, in setTrainOrderListDate.
        viewModel.loadMoreOrderList.observe(
            this,
            Observer<TrainOrderListBean> {
                setTrainOrderListDate(it)
            })

        viewModel.errorMessage.observe(
            this,
            Observer<String> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout).isRefreshing = false
                Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
            })

        viewModel.error.observe(
            this,
            Observer<Throwable> { errResult ->
                if (errResult != null) {
                    activity?.run {
                        // Hands onNetError a block that empties the list and stops the spinner.
                        onNetError(this, errResult) {
                            adapter.setNewData(null)
                            requireView().findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout).isRefreshing =
                                false
                        }
                    }
                }
            })
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // After a refresh the first load-more asks for page 2 with size 20, then page 3, and so
        // on.
        currentPage++
        viewModel.queryTrainOrderList(
            TrainOrderListParam().apply {
                current = currentPage
                size = pageSize
                sortType = createOrderBy()
                orderStatusList = createOrderState()
                filterInvalid = isValid
            },
            false
        )
    }

    /**
     * 过滤广播
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent ?: return
        // A screen change replaces the whole status set with the extra list; if that list is
        // missing, nothing changes and no refresh runs.
        when (intent.action) {
            "com.jallaza.travel.geelytravel_ action_railway_order_state_screen_change" -> intent.getStringArrayListExtra(
                "key_order_screen_flag"
            )?.let {
                orderStates?.clear()
                orderStates?.addAll(it)
                onRefresh()
            }

            "com.jallaza.travel.geelytravel_ action_railway_order_state_sort_change" -> intent.getStringExtra(
                "key_order_sort_item"
            ).let {
                if (orderBy != it) {
                    orderBy = it
                    onRefresh()
                }
            }
            "com.jallaza.travel.geelytravel_ action_train_order_state_valid_change" -> {
                // A valid-flag change always refreshes, even when the value is unchanged.
                isValid = intent.getBooleanExtra("key_order_valid_flag", true)
                onRefresh()
            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // Does nothing while the view is null. currentPage is reset only inside the delayed block,
        // so a load-more that fires during the 500 ms delay still uses the old page.
        view?.findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout)?.run {
            postDelayed({
                currentPage = 1
                requireView().findViewById<SwipeRefreshLayout>(R.id.railwayRefreshLayout).isRefreshing = true
                viewModel.queryTrainOrderList(
                    TrainOrderListParam().apply {
                        current = 1
                        size = pageSize
                        sortType = createOrderBy()
                        orderStatusList = createOrderState()
                        filterInvalid = isValid
                    },
                    true
                )
            }, 500)
        }
    }

    /**
     * 设置行程单列表
     */
    private fun setTrainOrderListDate(data: TrainOrderListBean?) {
        // A null bean, null records or an empty page ends paging. Otherwise the rows are appended
        // and paging is marked ready for the next page.
        if (data?.records == null || data.records?.isEmpty() != false) {
            adapter.loadMoreEnd()
        } else {
            adapter.run {
                data.records?.let {
                    addData(it)
                    loadMoreComplete()
                }
            }
        }
    }

    /**
     * Only "departTime" selects sort type "3". Every other value, including "default" and null,
     * becomes "0".
     */
    private fun createOrderBy() = when (orderBy) {
        "departTime" -> "3"
        else -> "0"
    }

    /**
     * An empty set gives null, and a set whose first element is "not_limit" also gives null.
     * Otherwise the set is copied into a list, for example {"a","b"} becomes a list of both
     * statuses.
     */
    private fun createOrderState(): List<String>? {
        val orderSize = orderStates.size
        return if (orderSize >= 1) {
            if (orderStates.first() == "not_limit") {
                null
            } else {
                orderStates.toList()
            }
        } else {
            null
        }
    }
}
