/*
 * Shows a hotel trip. initIntent reads the itinerary id, and initData fetches the hotel trip
 * through tripService, holding the subscription in disposables. A success code hands the result to
 * showHotel; other codes show the server message in a toast, and errors show a message from
 * getErrorMessage. onDestroy clears the disposables before the base class tears down.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.view.View
import android.widget.Toast
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseActivity
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.HotelTripInfo
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.SchedulerUtil
import com.jallaza.travel.geelytravel.utils.TextFormatter
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_stroke_detail_hotel.*

/**
 * 酒店行程详情
 */
class StrokeDetailHotelActivity : BaseActivity() {

    private var itineraryId = ""
    private val disposables = CompositeDisposable()

    override fun layoutId(): Int = R.layout.activity_stroke_detail_hotel

    override fun initIntent() {
        itineraryId = intent.getStringExtra("itineraryId") ?: ""
    }

    override fun initData() {
        disposables.add(RetrofitManager.tripService.getHotelTripInformation(itineraryId)
            .compose(SchedulerUtil.ioToMain())
            .subscribe({
                if (it.code == BaseViewModel.SUCCESS_CODE) {
                    showHotel(it.result)
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }, {
                Toast.makeText(this, getErrorMessage(this, it), Toast.LENGTH_SHORT).show()
            }))
    }

    private fun showHotel(info: HotelTripInfo) {
        tv_hotel_name.text = info.hotelName
        tv_hotel_address.text = "${info.cityName} ${info.hotelAddress}"
        tv_hotel_phone.text = "酒店电话：${info.hotelPhone}"
        // Check-in and check-out show only the month and day, with no year.
        tv_check_date.text = "${DateUtils2.formatMillisWithPattern(info.checkInDate, "MM/dd")} 入住 - " +
                "${DateUtils2.formatMillisWithPattern(info.checkOutDate, "MM/dd")} 离店"
        tv_room_info.text = "${info.roomName} ${info.roomCount}间"
        tv_guest_names.text = "入住人：${info.guestNames}"
        // The retention note is hidden when it is null, empty or only whitespace, so no blank row
        // stays on screen.
        if (info.roomRetentionDescription.isNullOrBlank()) {
            tv_room_retention.visibility = View.GONE
        } else {
            tv_room_retention.visibility = View.VISIBLE
            tv_room_retention.text = info.roomRetentionDescription
        }
        tv_order_no.text = "订单号：${info.orderNo}"
        tv_order_status.text = info.orderStatus
        // The price goes through TextFormatter.formatMoney and is prefixed with the ¥ sign.
        tv_total_price.text = "¥${TextFormatter.formatMoney(info.totalPrice)}"
    }

    override fun onDestroy() {
        // Clearing disposes the pending request, so a response that arrives after the screen
        // closes does not touch its views.
        disposables.clear()
        super.onDestroy()
    }
}
