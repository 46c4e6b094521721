/*
 * Shows an air ticket trip. initIntent reads the itinerary id and the international flag, initView
 * sets the title from that flag, and initData fetches the trip, keeping the subscription in
 * disposables. On a success code, showTrip fills the order and passenger fields and, when legs and
 * costs are usable, puts them in the intent and loads TripDetailFragment into fl_trip_detail.
 * Other codes and errors only show a toast, and onDestroy clears the disposables.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.TripInformation
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.trip.TripDetailFragment
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_stroke_detail_air_ticket.*

/**
 * 机票行程详情：订单与乘机人，下方 TripDetailFragment 按航段显示航班与费用
 */
class StrokeDetailAirTicketActivity : BaseActivity() {

    private var itineraryId = ""
    private var isInternational = false
    private val disposables = CompositeDisposable()

    override fun layoutId(): Int = R.layout.activity_stroke_detail_air_ticket

    override fun initIntent() {
        // A missing extra becomes an empty id, which is still sent to the service.
        itineraryId = intent.getStringExtra("itineraryId") ?: ""
        isInternational = intent.getBooleanExtra("isInternational", false)
    }

    override fun initView() {
        title_view.setTitle(if (isInternational) "国际机票行程" else "机票行程")
    }

    override fun initData() {
        disposables.add(RetrofitManager.tripService.getTripInformation(itineraryId)
            .compose(SchedulerUtil.ioToMain())
            .subscribe({
                if (it.code == BaseViewModel.SUCCESS_CODE) {
                    showTrip(it.result)
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, getErrorMessage(this, it), Toast.LENGTH_SHORT).show()
            }))
    }

    private fun showTrip(info: TripInformation) {
        tv_order_no.text = "订单号：${info.orderNo}"
        tv_order_status.text = info.orderStatus
        tv_passenger_name.text = "乘机人：${info.passengerName}"
        tv_ticket_no.text = "票号：${info.ticketNo}"
        // Each leg needs a cost entry. For example, 2 legs with 1 cost show the empty view and no
        // fragment, while 2 legs with 2 or more costs go on to the fragment.
        if (info.tripList.isEmpty() || info.costList.size < info.tripList.size) {
            tv_empty_trip.visibility = View.VISIBLE
            return
        }
        tv_empty_trip.visibility = View.GONE
        // TripDetailFragment reads the legs and their costs from the hosting activity's intent.
        intent.putExtra("key_order_trip_list", ArrayList(info.tripList))
        intent.putExtra("key_order_cost_list", ArrayList(info.costList))
        // commitAllowingStateLoss lets the fragment be added even when the response lands after
        // the activity's state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_trip_detail, TripDetailFragment.newInstance())
            .commitAllowingStateLoss()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
