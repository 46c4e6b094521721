/*
 * Shows the user's history trips as an expandable list, loading them page by page through
 * StrokeListPresenter. The presenter is attached when the fragment is constructed and detached in
 * onDestroy. lazyLoad requests the first page, and each load-more scroll requests the next one.
 * Each trip returned gets its flight, hotel, car and train entries added as children before it
 * reaches the adapter. showOngoingTrips appends pages, while showFinishedTrips replaces the whole
 * list.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.TripListView
import com.jallaza.travel.geelytravel.architecture.presenter.StrokeListPresenter
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ListTrip
import kotlinx.android.synthetic.main.fragment_stroke.*

/**
 * 我的行程 / 历史行程 的碎片
 *
 */
class StrokeHistoryFragment : BaseFragment(), TripListView, BaseQuickAdapter.RequestLoadMoreListener {

    // Page number sent to the presenter; it starts at 1 and onLoadMoreRequested raises it before
    // each request, so the first scroll to the end asks for page 2.
    private var currentPage = 1
    /**
     * 适配器
     */
    private lateinit var strokeAdapter: StrokeListAdapter
    /**
     * 展示行程列表逻辑类
     */
    private val presenter: StrokeListPresenter by lazy { StrokeListPresenter() }

    companion object {
        fun newInstance(): StrokeHistoryFragment {
            val args = Bundle()
            val fragment = StrokeHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // Runs in the constructor, so the presenter holds this view from creation until onDestroy
        // detaches it.
        presenter.attachView(this)
    }

    override fun getLayoutId() = R.layout.fragment_stroke

    override fun initView() {
        // Throws if the fragment is not attached to an activity.
        val context = activity!!

        strokeAdapter = StrokeListAdapter(true, context, arrayListOf())

        rv_stroke.layoutManager = LinearLayoutManager(activity)
        // 设置空视图
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTv.text = "暂无历史行程"
        // The adapter shows this view while it holds no items.
        strokeAdapter.setEmptyView(emptyView)

        rv_stroke.adapter = strokeAdapter

        // The adapter calls onLoadMoreRequested when the user scrolls to the end of rv_stroke.
        strokeAdapter.setOnLoadMoreListener(this, rv_stroke)

    }

    override fun lazyLoad() {
        // Asks for the current page with a page size of 10, the same arguments onLoadMoreRequested
        // uses.
        presenter.loadItineraryList("2", currentPage, 10)
    }

    override fun showOngoingTrips(listTrip: ListTrip) {
        if (listTrip.list.isNullOrEmpty()) {
            // An empty or null page ends pagination; passing true hides the end footer.
            strokeAdapter.loadMoreEnd(true)
        }
        else {
            // Sub-items must be added before the data reaches the adapter so expandAll can show
            // them; children appear as flights, then hotels, then cars, then trains.
            for (trip in listTrip.list) {
                // 将机票、酒店、用车、火车行程加为子项
                trip.airItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.hotelItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.carItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.trainItineraryList.forEach {
                    trip.addSubItem(it)
                }
            }

            // addData appends, so each page lands after the ones already shown.
            strokeAdapter.addData(listTrip.list)
            strokeAdapter.loadMoreComplete()
        }

        // Runs on both branches, so groups already in the list stay expanded.
        strokeAdapter.expandAll()
    }

    override fun showFinishedTrips(listTrip: ListTrip) {
        if (listTrip.list.isNullOrEmpty()) {
            val context = activity!!
            // An empty result only shows a toast; any trips already shown stay in the list.
            Toast.makeText(context , "暂时没有行程", Toast.LENGTH_SHORT).show()
        }
        else {
            for (trip in listTrip.list) {
                // 将机票、酒店、用车、火车行程加为子项
                trip.airItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.hotelItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.carItineraryList.forEach {
                    trip.addSubItem(it)
                }

                trip.trainItineraryList.forEach {
                    trip.addSubItem(it)
                }
            }

            // setNewData replaces the whole list instead of appending to it.
            strokeAdapter.setNewData(listTrip.list)
            strokeAdapter.expandAll()
        }
    }

    override fun onLoadMoreRequested() {
        currentPage += 1
        presenter.loadItineraryList("2", currentPage, 10)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter from calling back into a destroyed fragment.
        presenter.detachView()
    }
}
