/*
 * Shows a paged list of trips in a RecyclerView, with each trip expanded into its flight, car,
 * train and hotel entries. initView attaches the presenter, asks for calendar permissions, builds
 * the adapter and requests page 1. The presenter answers through setItineraryList for the first
 * page and loadMore for later pages, while onLoadMoreRequested and onRefresh move the page
 * counter. Flight and hotel entries are checked against the device calendar before being added as
 * sub-items, so the adapter can mark them as already added.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.StrokeListContract
import com.jallaza.travel.geelytravel.architecture.presenter.StrokeListPresenter
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ListAirItinerary
import com.jallaza.travel.geelytravel.bean.ListCarItinerary
import com.jallaza.travel.geelytravel.bean.ListTrainItinerary
import com.jallaza.travel.geelytravel.bean.ListTrip
import com.jallaza.travel.geelytravel.bean.ListTripBean
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.CalendarUtils
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.view_fragment_stroke_list.*

class StrokeListFragment : BaseFragment(), StrokeListContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    companion object {
        fun newInstance(): StrokeListFragment {
            val args = Bundle()
            val fragment = StrokeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Created lazily, so the first use in initView builds it and attaches this view before any
    // request is made.
    private val presenter: StrokeListPresenter by lazy {
        StrokeListPresenter()
    }

    // 1-based page number passed to getTrip: incremented on each load-more and reset to 1 by
    // onRefresh.
    private var currentIndex = 1
    private lateinit var strokeAdapter: StrokeListAdapter

    // Set to true when either calendar permission is reported granted and never set back to false.
    // The grant arrives asynchronously, so a page processed before then marks every entry as not
    // added.
    private var hasPermissions = false

    override fun getLayoutId(): Int {
        return R.layout.view_fragment_stroke_list
    }

    override fun initView() {
        presenter.attachView(this)

        // requestEach emits one result per permission name, so the subscriber runs once for
        // READ_CALENDAR and once for WRITE_CALENDAR.
        CompositeDisposable().add(
            RxPermissions(this)
                .requestEach(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
                .subscribe { permission ->
                    if (permission.granted) {
                        hasPermissions = true
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 拒绝授权，暂不处理
                    }
                }
        )

        // Starts empty; the trips arrive later through setNewData and addData.
        val data = arrayListOf<ListTripBean>()
        // 实例化对象
        strokeAdapter = StrokeListAdapter(false, activity!!, data)

        // Shown by the adapter while it holds no data.
        val view = LayoutInflater.from(activity).inflate(R.layout.view_empty, null)
        strokeAdapter.emptyView = view
        val develop =
            LayoutInflater.from(activity!!).inflate(R.layout.view_develop, null)
        // The footer is added once here and stays below all pages.
        strokeAdapter.addFooterView(develop)
        rv_stroke.layoutManager = LinearLayoutManager(activity)
        rv_stroke.adapter = strokeAdapter
        // Scrolling to the end of rv_stroke calls onLoadMoreRequested.
        strokeAdapter.setOnLoadMoreListener(this, rv_stroke)

        // Requests the first page with a page size of 10; the same size is used by load-more and
        // refresh.
        presenter.getTrip("1", currentIndex, 10)

    }

    /**
     * 显示行程列表
     */
    override fun setItineraryList(listTrip: ListTrip) {
        rv_stroke.visibility = View.VISIBLE
        // 判空
        if (listTrip.list.isNullOrEmpty()) {
            // 提示暂无行程
            val toast =
                Toast.makeText(
                    activity!!,
                    "暂时没有行程",
                    Toast.LENGTH_SHORT
                )
            toast.show()
            // 隐藏提示文案
            tv_stroke_tip.visibility = View.GONE
        } else {

            // The tip is shown only when the page has at least one trip.
            tv_stroke_tip.visibility = View.VISIBLE

            for (tripBean in listTrip.list) {
                for (airItinerary in tripBean.airItineraryList) {
                    // hasEvent looks for an event matching this text at originDate. Because of &&,
                    // the calendar is not queried at all without permission, and hasAdded is then
                    // false.
                    val key =
                        "乘坐${airItinerary.airline}${airItinerary.travelName}从${airItinerary.origin}到${airItinerary.arrival}"

                    airItinerary.hasAdded = hasPermissions && CalendarUtils.hasEvent(
                        activity,
                        key,
                        airItinerary.originDate
                    )
                    tripBean.addSubItem(airItinerary)
                }
                for (carItinerary in tripBean.carItineraryList) {
                    tripBean.addSubItem(carItinerary)
                }
                for (trainItinerary in tripBean.trainItineraryList) {
                    tripBean.addSubItem(trainItinerary)
                }
                //气泡排序，升序
                doBubbleSort(tripBean)
                // Hotels are added after the sort, so they always follow the flight, car and train
                // entries in their source order, whatever their dates.
                for (hotelItinerary in tripBean.hotelItineraryList) {
                    // Both dates are force-unwrapped, so a hotel with a null check-in or check-out
                    // date throws here.
                    val key =
                        "${DateUtils2.formatDate(hotelItinerary.checkInDate!!, "yyyy年MM月dd日")}到${DateUtils2.formatDate(hotelItinerary.checkOutDate!!, "yyyy年MM月dd日")}入住${hotelItinerary.cityName}${hotelItinerary.hotelName}${hotelItinerary.roomName}"

                    hotelItinerary.hasAdded = hasPermissions && CalendarUtils.hasEvent(
                        activity,
                        key,
                        hotelItinerary.checkInDate!!
                    )

                    tripBean.addSubItem(hotelItinerary)
                }

            }
            // Replaces whatever the adapter held, so a refresh starts the list over from this
            // page.
            strokeAdapter.setNewData(listTrip.list)
            // Expands every trip so its sub-items appear without a tap.
            strokeAdapter.expandAll()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun lazyLoad() {
    }

    /**
     * 加载下一页
     */
    override fun onLoadMoreRequested() {
        currentIndex++
        presenter.getTrip("1", currentIndex, 10)
    }

    /**
     * 追加加载的行程
     */
    override fun loadMore(listTrip: ListTrip) {
        // An empty page ends paging: loadMoreEnd(true) stops further load-more requests.
        // currentIndex has already moved past the last page.
        if (listTrip.list.isNullOrEmpty()) {
            strokeAdapter.loadMoreEnd(true)
        } else {
            for (tripBean in listTrip.list) {
                for (airItinerary in tripBean.airItineraryList) {
                    val key =
                        "乘坐${airItinerary.airline}${airItinerary.travelName}从${airItinerary.origin}到${airItinerary.arrival}"
                    airItinerary.hasAdded = hasPermissions && CalendarUtils.hasEvent(
                        activity,
                        key,
                        airItinerary.originDate
                    )
                    tripBean.addSubItem(airItinerary)
                }
                for (carItinerary in tripBean.carItineraryList) {
                    tripBean.addSubItem(carItinerary)
                }
                for (trainItinerary in tripBean.trainItineraryList) {
                    tripBean.addSubItem(trainItinerary)
                }
                //气泡排序，升序
                doBubbleSort(tripBean)
                for (hotelItinerary in tripBean.hotelItineraryList) {
                    val key =
                        "${DateUtils2.formatDate(hotelItinerary.checkInDate!!, "yyyy年MM月dd日")}到${DateUtils2.formatDate(hotelItinerary.checkOutDate!!, "yyyy年MM月dd日")}入住${hotelItinerary.cityName}${hotelItinerary.hotelName}${hotelItinerary.roomName}"

                    hotelItinerary.hasAdded = hasPermissions && CalendarUtils.hasEvent(
                        activity,
                        key,
                        hotelItinerary.checkInDate!!
                    )

                    tripBean.addSubItem(hotelItinerary)
                }
            }
            // Appends to the existing trips rather than replacing them.
            strokeAdapter.addData(listTrip.list)
            strokeAdapter.loadMoreComplete()
        }
        // Runs on both branches, so newly appended trips also appear expanded.
        strokeAdapter.expandAll()
    }

    override fun dismissLoading() {
    }

    override fun showLoading() {
    }

    /**
     * 刷新，从第一页重新加载
     */
    fun onRefresh() {
        currentIndex = 1
        presenter.getTrip("1", currentIndex, 10)
    }

    // Sorts the trip's sub-items in place, in ascending order of getSortTime. It swaps only on
    // strictly greater times, so entries with equal times keep their insertion order. For times
    // [30, 10, 20], the first pass gives [10, 30, 20] and then [10, 20, 30], and the second pass
    // makes no swaps.
    private fun doBubbleSort(tripBean: ListTripBean) {
        val mutableList = tripBean.subItems
        if (mutableList.isNotEmpty()) {
            for (index2 in 0 until mutableList.size) {
                val lastIndex = (mutableList.size - index2 - 1)
                for (index in 0 until lastIndex) {
                    if (getSortTime(mutableList[index]) > getSortTime(mutableList[index + 1])) {
                        val temp = mutableList[index]
                        mutableList[index] = mutableList[index + 1]
                        mutableList[index + 1] = temp
                    }
                }
            }
        }
    }

    // Maps item type 1 to a flight's originDate, 3 to a train's originTime and 4 to a car's
    // originTime. A null train or car time throws. Any other type sorts as 0, which places it
    // before all timed entries.
    fun getSortTime(item: MultiItemEntity): Long {
        return when (item.itemType) {
            1 -> {
                (item as ListAirItinerary).originDate
            }
            3 -> {
                (item as ListTrainItinerary).originTime!!
            }
            4 -> {
                (item as ListCarItinerary).originTime!!
            }
            else -> {
                0L
            }
        }
    }
}
