/*
 * Binds each car application to a list row. The row shows the car type, the status name in a
 * colour chosen by status code and the creation time as yyyy/MM/dd HH:mm. It then refills the
 * row's container with a new CarApplyInfoView that holds the route list and the start and end
 * times.
 */
package com.jallaza.travel.geelytravel.ui.application

import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CarApplicationBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.CarApplyInfoView

class CarApplicationAdapter : BaseQuickAdapter<CarApplicationBean, BaseViewHolder>(R.layout.item_car_application) {

    override fun convert(helper: BaseViewHolder, item: CarApplicationBean?) {
        // A null item returns early and leaves the row showing whatever was bound to it last.
        if (item == null) {
            return
        }
        val container = helper.getView<LinearLayout>(R.id.lay_car_container)
        val statusView = helper.getView<TextView>(R.id.tv_application_status)
        statusView.setTextColor(getCurrentStatusColor(item.applyOrderStatus))
        helper.setText(R.id.tv_car_type, item.useCarTypeName)
        helper.setText(R.id.tv_application_status, item.applyOrderStatusName)
        // A null createTime is formatted as 0 milliseconds, which is the epoch.
        helper.setText(R.id.tv_application_time, "申请时间: ${DateUtils2.formatMillisWithPattern(item.createTime ?: 0L, "yyyy/MM/dd  HH:mm")}")
        // Rows are recycled, so the container is cleared first; without this, each bind would
        // stack another CarApplyInfoView.
        container.removeAllViews()
        container.addView(CarApplyInfoView(mContext).also { car ->
            car.setRouteInfo(item.lineList, item.startDateTime, item.endDateTime)
        })
    }

    private fun getCurrentStatusColor(applyOrderStatus: String?): Int {
        // For example, "2" gives the success colour, "3" or "4" gives the fail colour, and "1",
        // null or any other code gives the other colour.
        val colorId = when (applyOrderStatus) {
            "1" -> R.color.application_other
            "2" -> R.color.application_success
            "3", "4" -> R.color.application_fail
            else -> R.color.application_other
        }
        return ContextCompat.getColor(mContext, colorId)
    }
}
