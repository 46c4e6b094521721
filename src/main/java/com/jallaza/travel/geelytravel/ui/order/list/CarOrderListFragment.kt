/*
 * Shows the user's car orders as a paged list with pull-to-refresh, loaded through the view model.
 * Filter, sort and validity settings arrive as broadcasts and are kept in fields. Each change
 * starts a refresh that goes back to page one, and reaching the end of the list asks for the next
 * page with the same settings. Refresh results replace the adapter data and load-more pages are
 * appended. Error results clear the list, and onResume refreshes every time the fragment comes
 * back into view.
 */
package com.jallaza.travel.geelytravel.ui.order.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.CarOrderListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMReceiverFragment
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.QueryCarOrderListParam
import com.jallaza.travel.geelytravel.common.adapter.CarOrderListAdapter
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.ui.order.detail.OrderDetailActivity
import kotlinx.android.synthetic.main.fragment_car_order_list.*
import org.jetbrains.anko.startActivity

class CarOrderListFragment : BaseVMReceiverFragment<CarOrderListViewModel>(),
    BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var adapter: CarOrderListAdapter
    /**
     * Selected state flags. It starts as "not_limit", which means no filter, and a screen-change
     * broadcast replaces the whole set.
     */
    private val orderStates = ArraySet<String>()
    private var sortField: String? = null
    /**
     * Sent to the view model as isFilterInvalid. It is true until a valid-change broadcast sets
     * it.
     */
    private var isValid = true

    private var pageSize = 20
    /**
     * One-based page index. It is reset to 1 by the delayed refresh task and increased before each
     * load-more request.
     */
    private var currentPage = 1

    override fun initData() {
        super.initData()
        orderStates.add("not_limit")
        sortField = "default"
    }

    override fun initListener() {
        super.initListener()
        // Opens the detail screen only when the tapped item has an order number, which is passed
        // as a string together with detail type 3.
        adapter.setOnItemClickListener { adapter, _, position ->
            val dataData = adapter.data[position] as CarOrderListInfo?
            if (dataData != null && isNotNullOrEmpty(dataData.orderNumber)) {
                activity!!.startActivity<OrderDetailActivity>(
                    "key_order_seq" to dataData.orderNumber.toString(),
                    "key_order_detail_type" to 3
                )
            }
        }
    }

    override fun initView() {
        initBroadcast()
        carRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity!!, R.color.base_caoetc))
        carRefreshLayout.setOnRefreshListener(this)
        // The adapter is a lateinit assigned only here, so initListener throws
        // UninitializedPropertyAccessException if it runs before initView.
        adapter = CarOrderListAdapter()
        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.item_empty_order_list, null))
        // Ties load-more to rvCar, so onLoadMoreRequested is called when the user scrolls to the
        // end of the list.
        adapter.setOnLoadMoreListener(this, rvCar)
        rvCar.layoutManager = LinearLayoutManager(activity!!)
        rvCar.adapter = adapter

    }

    override fun initBroadcast() {
        addAction("com.jallaza.travel.geelytravel_ action_car_order_state_sort_change")
        addAction("com.jallaza.travel.geelytravel_ action_car_order_state_screen_change")
        addAction("com.jallaza.travel.geelytravel_ action_car_order_state_valid_change")
    }

    override fun providerVMClass(): Class<CarOrderListViewModel>? = CarOrderListViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // A refresh result replaces the whole list and stops the spinner, while a load-more page
        // is appended through setOrderListData.
        mViewModel.refreshOrderListData.observe(this, Observer {
            carRefreshLayout.isRefreshing = false
            adapter.setNewData(it.list)
        })

        mViewModel.loadMoreOrderListData.observe(this, Observer {
            setOrderListData(it)
        })

        mViewModel.errMsg.observe(this, Observer { error ->
            carRefreshLayout.isRefreshing = false
            // Setting null data makes the adapter show the empty-order view behind the toast.
            adapter.setNewData(null)
            Toast.makeText(activity!!, error, Toast.LENGTH_SHORT).show()
        })
        mViewModel.error.observe(this, Observer {
            it?.let { e ->
                activity?.let { activity ->
                    activity.onNetError(e) {
                        adapter.setNewData(null)
                        carRefreshLayout.isRefreshing = false
                    }
                }
            }

        })
    }

    override fun onLoadMoreRequested() {
        currentPage++
        val param = QueryCarOrderListParam()
        param.pageIndex = currentPage
        param.pageSize = pageSize
        param.status = createOrderState()
        param.sortType = createOrderBy()
        param.isFilterInvalid = isValid
        // Passes false, while onRefresh passes true for the same query.
        mViewModel.queryOrderList(param, false)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        intent?.let {
            when (it.action) {
                "com.jallaza.travel.geelytravel_ action_car_order_state_screen_change" -> {
                    val screenFlags =
                        it.getStringArrayListExtra("key_order_screen_flag")
                    // A missing extra is ignored and the current states are kept.
                    if (screenFlags != null) {
                        orderStates.clear()
                        orderStates.addAll(screenFlags)
                        onRefresh()
                    }
                }
                "com.jallaza.travel.geelytravel_ action_car_order_state_sort_change" -> {
                    val key = it.getStringExtra("key_order_sort_item")
                    // Refreshes only when the sort key actually changes. A missing extra gives
                    // null, which differs from "default" and so also triggers a refresh.
                    if (sortField != key) {
                        sortField = key
                        onRefresh()
                    }
                }
                "com.jallaza.travel.geelytravel_ action_car_order_state_valid_change" -> {
                    // A missing extra counts as true, and a refresh runs even when the value is
                    // unchanged.
                    val validFlag = it.getBooleanExtra("key_order_valid_flag", true)
                    isValid = validFlag
                    onRefresh()
                }
            }
        }
    }

    override fun onRefresh() {
        // The safe call skips the work when the view is gone. Every trigger (resume, swipe, each
        // broadcast) schedules its own request after 500 ms, so two triggers within that time send
        // two queries.
        carRefreshLayout?.let {
            it.postDelayed(object : Runnable {
                override fun run() {
                    // Resetting the page here lets the next load-more ask for page 2.
                    currentPage = 1
                    carRefreshLayout?.isRefreshing = true
                    val param = QueryCarOrderListParam()
                    param.pageIndex = 1
                    param.pageSize = pageSize
                    param.status = createOrderState()
                    param.sortType = createOrderBy()
                    param.isFilterInvalid = isValid
                    mViewModel.queryOrderList(param, true)
                }
            }, 500)
        }
    }

    // Comma-joined states, or null when no filter ("not_limit") is selected
    private fun createOrderState(): String? {
        // Only the first element is compared with "not_limit". For example, {"not_limit"} or an
        // empty set gives null, while a set with two states is joined in the set's iteration
        // order, such as "a,b".
        if (orderStates.size >= 1 && orderStates.first() != "not_limit") {
            return TextUtils.join(",", orderStates.toArray())
        }
        return null
    }

    // "2" sorts by depart time, "0" is the default order
    private fun createOrderBy(): String {
        // Any other value, including "default" or null, gives "0".
        return if (sortField == "departTime") {
            "2"
        } else {
            "0"
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, including the first one.
        onRefresh()
    }

    private fun setOrderListData(orderList: ListBean<CarOrderListInfo>?) {
        if (orderList != null) {
            // An empty page ends load-more so no further pages are requested. A null result
            // changes nothing.
            if (orderList.list.isNullOrEmpty()) {
                adapter.loadMoreEnd()
                return
            } else {
                adapter.addData(orderList.list)
                adapter.loadMoreComplete()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = CarOrderListFragment().apply {
            // Attaches an empty argument bundle.
            arguments = Bundle()
        }
    }

    override fun getLayoutId(): Int {
        // This layout supplies carRefreshLayout and rvCar, which are reached through the synthetic
        // view import.
        return R.layout.fragment_car_order_list
    }

}
