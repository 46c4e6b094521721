/*
 * Shows a train trip. The itinerary id from the intent is sent to tripService; a success code
 * passes the result to showTrain, and anything else ends in a toast. The request is held in
 * disposables until onDestroy clears it. showTrain writes the train number, stations, times, seat,
 * ticket gate, passenger, order and price.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.TrainTripInfo
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import com.jallaza.travel.geelytravel.utils.TextFormatter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_stroke_detail_train.*

/**
 * 火车行程详情
 */
class StrokeDetailTrainActivity : BaseActivity() {

    private var itineraryId = ""
    private val disposables = CompositeDisposable()

    override fun layoutId(): Int = R.layout.activity_stroke_detail_train

    override fun initIntent() {
        // A missing extra becomes an empty id rather than null.
        itineraryId = intent.getStringExtra("itineraryId") ?: ""
    }

    override fun initData() {
        disposables.add(RetrofitManager.tripService.getTrainTripInformation(itineraryId)
            .compose(SchedulerUtil.ioToMain())
            .subscribe({
                if (it.code == BaseViewModel.SUCCESS_CODE) {
                    showTrain(it.result)
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, getErrorMessage(this, it), Toast.LENGTH_SHORT).show()
            }))
    }

    private fun showTrain(info: TrainTripInfo) {
        tv_train_no.text = info.trainNo
        tv_origin_station.text = info.originStationCn
        tv_arrival_station.text = info.arrivalStationCn
        // Departure and arrival times show month/day and hour:minute, with no year.
        tv_origin_time.text = DateUtils2.formatMillisWithPattern(info.originTime, "MM/dd HH:mm")
        tv_arrival_time.text = DateUtils2.formatMillisWithPattern(info.arrivalTime, "MM/dd HH:mm")
        tv_seat_info.text = "${info.seatClass} ${info.seatNo}"
        // StringUtils.isNotEmpty decides the gate line. When the server sends no gate, the line
        // tells the passenger to follow the station notice instead.
        tv_ticket_gate.text = if (StringUtils.isNotEmpty(info.ticketGate)) "检票口：${info.ticketGate}" else "检票口：以车站公告为准"
        tv_passenger_name.text = "乘车人：${info.passengerName}"
        tv_order_no.text = "订单号：${info.orderNo}"
        tv_order_status.text = info.orderStatus
        // The price is formatted by TextFormatter.formatMoney and shown after the ¥ sign.
        tv_price.text = "¥${TextFormatter.formatMoney(info.price)}"
    }

    override fun onDestroy() {
        // Clearing disposes the request, so a late response does not update a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }
}
