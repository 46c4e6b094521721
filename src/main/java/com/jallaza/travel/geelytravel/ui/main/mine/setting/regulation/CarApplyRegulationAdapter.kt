/*
 * Binds each car policy entry to a card. Text comes straight from the item, status flags of "0"
 * swap a value for a fixed label, and useCarType decides which rows are visible. Each bind also
 * attaches a new CarApproverNotifierAdapter to the card's inner list and fills it from
 * approvalDataCityResponses. getAvailableTime turns the time-control list into the multi-line text
 * for the time row.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarPoliciesResponse
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2

class CarApplyRegulationAdapter : BaseQuickAdapter<CarPoliciesResponse, BaseViewHolder>(R.layout.item_apply_regulation_card) {
    override fun convert(helper: BaseViewHolder, item: CarPoliciesResponse) {
        val mRv = helper.getView<RecyclerView>(R.id.rv_regulation_approver)

        // A new inner adapter is built on every bind, so a recycled card never keeps the previous
        // item's approver rows; it is attached and filled at the end of convert.
        val mAdapter = CarApproverNotifierAdapter(mContext)

        helper.setText(R.id.tv_regulation_car_type, item.carTypeName)
        helper.setText(R.id.tv_order_type, TravelTextFormatter2.carOrderKindLabel(item.useCarType))
        // setGone shows the view when the condition is true and sets it to GONE otherwise. A
        // carStatus of "0" shows the immediate-use label and "1" shows the appointment label; any
        // other value hides both.
        helper.setGone(R.id.tv_regulation_car_immediately, item.carStatus == "0")
        helper.setGone(R.id.tv_regulation_car_appoint, item.carStatus == "1")
        // Time rows appear only for overtime orders. The first place rows and the approver list
        // appear only for in-city orders, and the second place rows stand in for them on overtime
        // orders. On a trip order all of these stay hidden.
        helper.setGone(R.id.title_regulation_time, item.useCarType == "CAR_WORK_OVERTIME_ORDER")
        helper.setGone(R.id.tv_regulation_time, item.useCarType == "CAR_WORK_OVERTIME_ORDER")
        helper.setGone(R.id.title_regulation_place, item.useCarType == "CAR_IN_CITY_ORDER")
        helper.setGone(R.id.tv_regulation_place, item.useCarType == "CAR_IN_CITY_ORDER")
        helper.setGone(R.id.rv_regulation_approver, item.useCarType == "CAR_IN_CITY_ORDER")
        helper.setGone(R.id.title_regulation_place2, item.useCarType == "CAR_WORK_OVERTIME_ORDER")
        helper.setGone(R.id.tv_regulation_place2, item.useCarType == "CAR_WORK_OVERTIME_ORDER")

        // These two rows need both the matching order kind and a control flag of "1". Car level
        // shows for trip and in-city orders but not for overtime orders.
        helper.setGone(R.id.tv_regulation_before_trial, item.useCarType == "CAR_IN_CITY_ORDER" && item.beforeTrialControl == "1")
        helper.setGone(R.id.tv_approve_apply, item.useCarType == "CAR_TRIP_ORDER" && item.applicationOrderControl == "1")
        helper.setGone(R.id.title_regulation_car_level, item.useCarType == "CAR_TRIP_ORDER" || item.useCarType == "CAR_IN_CITY_ORDER")
        helper.setGone(R.id.tv_regulation_car_level, item.useCarType == "CAR_TRIP_ORDER" || item.useCarType == "CAR_IN_CITY_ORDER")

        helper.setText(R.id.tv_regulation_car_level, item.carProductTypeName)

        // Only an explicit true picks the first label; false and null both fall to the second.
        if (item.carAllowCrossCity == true) {
            helper.setText(R.id.tv_cross_city, "允许跨城市用车")
        } else {
            helper.setText(R.id.tv_cross_city, "不允许跨城市用车")
        }

        // A status of "0" shows the fixed label whatever the control value is. Any other status,
        // including null, shows the control data.
        if (item.timeStatus == "0") {
            helper.setText(R.id.tv_regulation_time, "不限")
        } else {
            helper.setText(R.id.tv_regulation_time, getAvailableTime(item.timeControl))
        }
        if (item.limitStatus == "0") {
            helper.setText(R.id.tv_regulation_limit, "不限")
        } else {
            helper.setText(R.id.tv_regulation_limit, item.limitControl)
        }
        // Both place views get the same text; which one is visible was already decided by the
        // order kind above.
        if (item.placeStatus == "0") {
            helper.setText(R.id.tv_regulation_place, "不限")
            helper.setText(R.id.tv_regulation_place2, "不限")
        } else {
            helper.setText(R.id.tv_regulation_place, item.placeControl)
            helper.setText(R.id.tv_regulation_place2, item.placeControl)
        }

        // The layout manager is also replaced on every bind, along with the adapter.
        mRv.layoutManager = LinearLayoutManager(mRv.context)
        mRv.adapter = mAdapter
        mAdapter.setNewData(item.approvalDataCityResponses)
    }

    // Joins the time ranges, one per line, skipping null entries.
    private fun getAvailableTime(list: List<String?>?): String {
        var str = ""
        list?.forEachIndexed { index, s ->
            if (s != null) {
                // Only the entry at the final index is appended without a newline. For example,
                // ["08:00-10:00", null, "18:00-20:00"] yields "08:00-10:00\n18:00-20:00", and a
                // null or empty list returns an empty string.
                if (index == list.size - 1){
                    str += s
                } else {
                    str = "$str$s\n"
                }

            }
        }
        return str
    }
}
