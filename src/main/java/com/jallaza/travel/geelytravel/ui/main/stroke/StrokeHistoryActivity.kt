/*
 * Shows a paged list of past trips, each expanded into its air, car, train and hotel entries.
 * initView must run first, because it attaches the presenter and builds the adapter that
 * initListener and the presenter callbacks use. initData asks for page 1 of type "2" with 10 rows.
 * Scrolling to the end raises currentIndex and asks for the next page, which arrives in loadMore.
 * Both callbacks add each trip's sub-items, sort the air, car and train ones by time, then append
 * the hotel ones unsorted.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.StrokeListContract
import com.jallaza.travel.geelytravel.architecture.presenter.StrokeListPresenter
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.bean.ListAirItinerary
import com.jallaza.travel.geelytravel.bean.ListCarItinerary
import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.bean.ListTripBean
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import kotlinx.android.synthetic.main.activity_stroke_history.*
import org.jetbrains.anko.backgroundColorResource

class StrokeHistoryActivity : BaseActivity(), StrokeListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    private val presenter by lazy { StrokeListPresenter() }
    /**
     * Page number sent to the presenter; starts at 1 and only grows, once per load-more request.
     */
    private var currentIndex: Int = 1

    override fun layoutId(): Int = R.layout.activity_stroke_history

    override fun loadMore(listTrip: ListTrip) {
        if (listTrip.list.isNullOrEmpty()) {
            // An empty page ends paging; passing true hides the load-more footer instead of
            // showing an end message.
            strokeAdapter.loadMoreEnd(true)
        } else {
            for (bean in listTrip.list) {
                for (item in bean.airItineraryList) {
                    bean.addSubItem(item)
                }
                for (item in bean.carItineraryList) {
                    bean.addSubItem(item)
                }
                for (item in bean.trainItineraryList) {
                    bean.addSubItem(item)
                }
                // Sorting before hotels are added keeps the hotel entries after the timed ones, in
                // the order they were received.
                doBubbleSort(bean)
                for (item in bean.hotelItineraryList) {
                    bean.addSubItem(item)
                }
            }
            strokeAdapter.addData(listTrip.list)
            strokeAdapter.loadMoreComplete()
        }

        // Runs in both branches, so the adapter also expands when paging has ended.
        strokeAdapter.expandAll()
    }

    override fun setItineraryList(listTrip: ListTrip) {
        if (listTrip.list.isNullOrEmpty()) {
            Toast.makeText(this, "暂时没有行程", Toast.LENGTH_SHORT).show()

        } else {

            for (bean in listTrip.list) {
                for (item in bean.airItineraryList) {
                    bean.addSubItem(item)
                }
                for (item in bean.carItineraryList) {
                    bean.addSubItem(item)
                }
                for (item in bean.trainItineraryList) {
                    bean.addSubItem(item)
                }
                doBubbleSort(bean)
                for (item in bean.hotelItineraryList) {
                    bean.addSubItem(item)
                }
            }

            // Replaces any trips already shown, whereas loadMore appends with addData.
            strokeAdapter.setNewData(listTrip.list)
            strokeAdapter.expandAll()
        }
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun initData() {
        presenter.getItineraryList("2", currentIndex, 10)
    }

    private lateinit var strokeAdapter: StrokeListAdapter

    override fun initListener() {
        title_view.setLeftClick {
            finish()
        }
        // Depends on strokeAdapter, which initView creates, so initView must run first.
        strokeAdapter.setOnLoadMoreListener(this, rv_stroke)
    }

    override fun initView() {
        presenter.attachView(this)
        app_bar.backgroundColorResource = R.color.white
        strokeAdapter = StrokeListAdapter(true, this, ArrayList())
        rv_stroke.layoutManager = LinearLayoutManager(this)

        // Layout shown by the adapter while it holds no rows.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_order_layout, null)
        val emptyTv = emptyView.findViewById<TextView>(R.id.emptyTv)
        emptyTv.text = "暂无历史行程"
        strokeAdapter.emptyView = emptyView
        rv_stroke.adapter = strokeAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onLoadMoreRequested() {
        currentIndex++
        presenter.getItineraryList("2", currentIndex, 10)
    }

    /**
     * 泡沫排序
     */
    private fun doBubbleSort(bean: ListTripBean) {
        // Sorts the subItems list in place by swapping its elements, ascending by getSortTime.
        val data = bean.subItems
        if (data.isNotEmpty()) {
            val size = data.size

            for (i in 0 until size) {
                // Each pass moves the largest remaining time to index size-i-1. Only strictly
                // greater times swap, so equal times keep their order. Example: [30, 10, 20]
                // becomes [10, 30, 20], then [10, 20, 30].
                for (j in 0 until size - i - 1) {
                    if (getSortTime(data[j]) > getSortTime(data[j + 1])) {
                        val temp = data[j]
                        data[j] = data[j + 1]
                        data[j + 1] = temp
                    }
                }
            }
        }
    }

    /**
     * Type 1 (air) sorts by originDate and type 4 (car) by originTime, which must be non-null
     * here. Every other type, trains included, sorts as 0, so it lands ahead of any positive air
     * or car time.
     */
    fun getSortTime(item: MultiItemEntity): Long = when (item.itemType) {
        1 -> {
            (item as ListAirItinerary).originDate
        }
        4 -> {
            (item as ListCarItinerary).originTime!!
        }
        else -> {
            0L
        }
    }
}
