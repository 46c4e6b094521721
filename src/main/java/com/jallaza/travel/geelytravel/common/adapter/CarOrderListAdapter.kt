/*
 * Binds car-order summaries to rows of an order list. For each row, convert colours and labels the
 * status, hides the approval block, and fills in the start address, landmarks, booking time and
 * departure time. It then dims every field of a closed order to half opacity. Branches restore
 * full opacity explicitly because row views are reused between items.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.utils.DateUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.utils.DateUtils2

class CarOrderListAdapter : BaseQuickAdapter<CarOrderListInfo, BaseViewHolder>(R.layout.adapter_car_order_list) {
    override fun convert(helper: BaseViewHolder, item: CarOrderListInfo) {
        //订单状态
        val orderStatusTv = helper.getView<TextView>(R.id.tv_car_order_status)
        // The code is interpolated into a string, so a null orderStatusCode reaches the formatter
        // as the text "null".
        TravelTextFormatter2.applyCarStatusColor("${item.orderStatusCode}", orderStatusTv)
        //关闭审批
        helper.setGone(R.id.layout_approval, false)
        // Airport pickup or drop-off scenes append the airline after the subtitle, separated by a
        // space; every other scene shows the subtitle alone.
        helper.setText(
            R.id.tv_car_start_address, if (item.sceneType == "FROM_AIRPORT" ||
                item.sceneType == "TO_AIRPORT") item.subtitle + " " + item.airline else "${item.subtitle}"
        )
        helper.setText(R.id.tv_car_order_status, item.orderStatusName)
        helper.setText(R.id.tv_car_order_name, item.useCarTypeName)
        helper.setText(R.id.tv_car_start_location_landmark, item.departureLandMark)
        helper.setText(R.id.tv_car_end_location_landmark, item.arrivalLandMark)
        // createTime is converted to Long before formatting, and a null value formats as epoch 0.
        helper.setText(
            R.id.tv_car_order_book_time,
            "预订时间：${DateUtils.formatMillisWithPattern(item.createTime?.toLong() ?: 0L, "yyyy/MM/dd  HH:mm")}"
        )

        // The departure text combines three pieces from the same resourceStartTime: the date
        // ("MM/dd"), the GMT+8 weekday, then the time ("HH:mm").
        helper.setText(
            R.id.tv_car_order_start_time,
            "出发时间：${DateUtils.formatMillisWithPattern(item.resourceStartTime ?: 0L, "MM/dd")} ${DateUtils2.getWeekdayGmt8(item.resourceStartTime ?: 0)} ${DateUtils.formatMillisWithPattern(item.resourceStartTime ?: 0L, "HH:mm")}"
        )
        if (item.orderStatusCode == "CLOSE") {
            //订单已关闭，所有内容颜色置灰
            helper.setAlpha(R.id.tv_car_order_name, 0.5f)
            helper.setAlpha(R.id.tv_car_start_address, 0.5f)
            helper.setAlpha(R.id.tv_car_order_status, 0.5f)
            helper.setAlpha(R.id.tv_car_order_book_time, 0.5f)
            helper.setAlpha(R.id.tv_car_order_start_time, 0.5f)
            helper.setAlpha(R.id.tv_car_start_location_landmark, 0.5f)
            helper.setAlpha(R.id.tv_car_end_location_landmark, 0.5f)
            helper.setAlpha(R.id.rb_car_start_location, 0.5f)
            helper.setAlpha(R.id.flg_car_end_location, 0.5f)
        } else {
            helper.setAlpha(R.id.tv_car_order_name, 1f)
            helper.setAlpha(R.id.tv_car_start_address, 1f)
            helper.setAlpha(R.id.tv_car_order_status, 1f)
            helper.setAlpha(R.id.tv_car_order_book_time, 1f)
            helper.setAlpha(R.id.tv_car_order_start_time, 1f)
            helper.setAlpha(R.id.tv_car_start_location_landmark, 1f)
            helper.setAlpha(R.id.tv_car_end_location_landmark, 1f)
            helper.setAlpha(R.id.rb_car_start_location, 1f)
            helper.setAlpha(R.id.flg_car_end_location, 1f)
        }
    }
}
