/*
 * Shows a paged list of car applications with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. onRefresh and onLoadMoreRequested request pages from the view
 * model. Results come back through three observed streams: refresh results replace the list,
 * load-more results append to it, and errors stop the refresh spinner. mAdapter is lateinit and is
 * only created in initData, so initListener and the observers can only touch it after initData has
 * run. Every onResume calls onRefresh, so the list reloads from page one each time the screen
 * returns to the foreground.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.ApplicationFormListViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarApplicationBean
import com.jallaza.travel.geelytravel.extend.dipToPx
import com.jallaza.travel.geelytravel.extend.onNetError
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.activity_car_application_list.*
import org.jetbrains.anko.internals.AnkoInternals

class CarApplicationFormListActivity : BaseVMActivity<ApplicationFormListViewModel>(), SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One-based page index. Refresh resets it to 1 and each load-more increments it before
     * requesting, so a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private var currentPage = 1
    private var pageSize = 20

    private lateinit var mAdapter: CarApplicationAdapter

    override fun layoutId(): Int {
        return R.layout.activity_car_application_list
    }

    /**
     * Passes false where onRefresh passes true; currentPage advances before the request is made.
     */
    override fun onLoadMoreRequested() {
        currentPage += 1
        mViewModel.loadCarApplicationList(currentPage, pageSize, false)
    }

    override fun onRefresh() {
        currentPage = 1
        // Turns the spinner on here because onRefresh is also called directly from onResume, not
        // only by a swipe gesture.
        application_refresh_layout.isRefreshing = true
        mViewModel.loadCarApplicationList(currentPage, pageSize, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 1 drops any pages that were appended earlier.
        onRefresh()
    }

    override fun initView() {
    }

    override fun initListener() {
        application_refresh_layout.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(this, rv_car_application)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Assumes every adapter item is a CarApplicationBean; the detail screen receives
                // its applyId under "key_car_apply_id".
                val carApplicationBean = adapter.data[position] as CarApplicationBean
                AnkoInternals.internalStartActivity(
                    this@CarApplicationFormListActivity, CarApplicationDetailActivity::class.java,
                    arrayOf(Pair("key_car_apply_id", carApplicationBean.applyId))
                )
            }
        })
    }


    override fun providerVMClass(): Class<ApplicationFormListViewModel> {
        return ApplicationFormListViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.run {
            refreshListData().observe(this@CarApplicationFormListActivity, Observer {
                // Clears the spinner and replaces all items with the first page.
                application_refresh_layout.isRefreshing = false
                mAdapter.setNewData(it)
            })

            loadMoreListData().observe(this@CarApplicationFormListActivity, Observer<List<CarApplicationBean>> {
                // A null or empty page ends load-more; a non-empty page is appended and load-more
                // is re-armed.
                if (it?.isNotEmpty() == true) {
                    mAdapter.addData(it)
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            })

            exceptionData().observe(this@CarApplicationFormListActivity, Observer {
                it?.let { exception ->
                    this@CarApplicationFormListActivity.onNetError(exception) {
                        // The refresh spinner is cleared only inside onNetError's callback.
                        application_refresh_layout.isRefreshing = false
                    }
                }
            })
        }
    }

    override fun initData() {
        mAdapter = CarApplicationAdapter()
        val inflate =
            LayoutInflater.from(this)
                .inflate(R.layout.recyclerview_empty_view, null)
        // The empty view is shown when the adapter's data list is empty.
        mAdapter.emptyView = inflate
        rv_car_application.adapter = mAdapter
        rv_car_application.layoutManager = LinearLayoutManager(this)
        // Adds a transparent divider whose only non-zero size is 8dp, converted to pixels.
        rv_car_application.addItemDecoration(
            DividerDecoration(
                Color.TRANSPARENT,
                0,
                rv_car_application.context.dipToPx(8),
                0
            )
        )
    }
}
