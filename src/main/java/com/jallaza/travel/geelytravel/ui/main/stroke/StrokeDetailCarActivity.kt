/*
 * Shows a car trip through StrokeDetailCarViewModel. initData asks for the itinerary by id, and
 * startObserve sends carDetail to showCar, while errorMessage and error each end in a toast.
 * showCar turns the order type into a label and writes the time, places, car, driver, order and
 * price fields.
 */
package com.jallaza.travel.geelytravel.ui.main.stroke

import android.widget.Toast
import androidx.lifecycle.Observer
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.viewmodel.StrokeDetailCarViewModel
import com.jallaza.travel.geelytravel.base.BaseVMActivity
import com.jallaza.travel.geelytravel.bean.CarStrokeDetail
import com.jallaza.travel.geelytravel.extend.getErrorMessage
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.activity_stroke_detail_car.*

/**
 * 用车行程详情
 */
class StrokeDetailCarActivity : BaseVMActivity<StrokeDetailCarViewModel>() {

    private var itineraryId = ""

    override fun providerVMClass() = StrokeDetailCarViewModel::class.java

    override fun layoutId(): Int = R.layout.activity_stroke_detail_car

    override fun initIntent() {
        // A missing extra leaves the id empty, and it is still passed to getCarItinerary.
        itineraryId = intent.getStringExtra("itineraryId") ?: ""
    }

    override fun initView() {
    }

    override fun initData() {
        mViewModel.getCarItinerary(itineraryId)
    }

    override fun initListener() {
    }

    override fun startObserve() {
        mViewModel.carDetail.observe(this, Observer { showCar(it) })
        mViewModel.errorMessage.observe(this, Observer { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        mViewModel.error.observe(this, Observer { Toast.makeText(this, getErrorMessage(this, it), Toast.LENGTH_SHORT).show() })
    }

    // An orderType outside the four listed values leaves the type label empty. Only the airport
    // pickup and drop-off labels include the city name.
    private fun showCar(info: CarStrokeDetail) {
        // orderType：1.实时用车 2.预约用车 3.接机 4.送机
        tv_car_order_type.text = when (info.orderType) {
            "1" -> "实时用车"
            "2" -> "预约用车"
            "3" -> "${info.cityName}接机"
            "4" -> "${info.cityName}送机"
            else -> ""
        }
        tv_origin_time.text = "${DateUtils2.formatMillisWithPattern(info.originTime, "MM/dd HH:mm")}用车"
        tv_origin_name.text = info.originName
        tv_arrival_name.text = info.arrivalName
        // Car type and plate share one line, separated by a space, and so do the driver's name and
        // phone below.
        tv_car_info.text = "${info.carType} ${info.licensePlate}"
        tv_driver.text = "司机：${info.driverName} ${info.driverPhone}"
        tv_order_no.text = "订单号：${info.orderNo}"
        tv_order_status.text = info.orderStatus
        tv_price.text = "¥${TextFormatter.formatMoney(info.price)}"
    }
}
