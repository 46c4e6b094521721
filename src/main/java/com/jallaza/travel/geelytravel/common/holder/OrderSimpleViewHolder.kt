/*
 * Fills one order list row from either an OrderSimpleBean (initOrderSimpleData) or an
 * AirTicketOrderDetail (bind). Each path sets the status colour, the price, a fixed order type
 * label and the booking time, and adds one OrderListFlightView per flight segment to
 * flightContainer. Both paths empty the container before adding, so rebinding a recycled holder
 * replaces the segments instead of stacking them.
 */
package com.jallaza.travel.geelytravel.common.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetail
import com.jallaza.travel.geelytravel.bean.FlightBean
import com.jallaza.travel.geelytravel.bean.OrderSimpleBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.OrderListFlightView

/**
 * 订单简单信息holder
 */
class OrderSimpleViewHolder(view: View) : BaseViewHolder(view) {

    private val context = view.context

    private val tvOrderState: TextView = getView(R.id.tv_order_state)
    private val flightContainer: LinearLayout = getView(R.id.layout_flight_container)
    private val airlineCreateTime: TextView = getView(R.id.airline_create_time)
    private val tvOrderPrice: TextView = getView(R.id.tv_order_price)
    private val tvOrderType : TextView = getView(R.id.tv_order_type)

    /**
     * 订单简单信息设置
     */
    fun initOrderSimpleData(bean: OrderSimpleBean?) {
        // A null bean leaves every view showing whatever the previous bind set.
        bean?.apply {
            TravelTextFormatter2.applyOrderStatusColor(orderStatus, tvOrderState)
            TravelTextFormatter2.applyApprovalColor(orderStatus, tvOrderState)
            setOrderContent(orderFlightList)
            tvOrderPrice.text = TextFormatter.instance.formatMoney(price)
            tvOrderType.text = "机票订单"
            // A missing createTime is formatted as epoch millisecond 0.
            airlineCreateTime.text = "预订时间：" + DateUtils2.formatMillisWithPattern(createTime ?: 0L, "yyyy/MM/dd  HH:mm")
        }
    }

    /**
     * 机票订单（国内、国际）：状态、各航段、金额、出票时间
     */
    fun bind(detail: AirTicketOrderDetail) {
        // Unlike initOrderSimpleData, this path also sets the status text itself.
        tvOrderState.text = detail.orderStatusDesc
        TravelTextFormatter2.applyOrderStatusColor(detail.orderStatus, tvOrderState)
        // Old segment views from a previous bind are removed first.
        flightContainer.removeAllViews()
        detail.flightInfoList.forEach {
            val flightView = OrderListFlightView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Inside apply, bind refers to OrderListFlightView's own bind, which receives the
                // segment.
                bind(it)
            }
            flightContainer.addView(flightView)
        }
        // totalPrice is converted to Double before formatting.
        tvOrderPrice.text = TextFormatter.formatMoney(detail.totalPrice.toDouble())
        tvOrderType.text = "机票订单"
        airlineCreateTime.text = "预订时间：" + DateUtils2.formatMillisWithPattern(detail.bookingDate, "yyyy/MM/dd  HH:mm")
    }

    /**
     * 订单内容：例如北京飞往上海以及行程时间等
     */
    private fun setOrderContent(content: List<FlightBean>?) {
        // Old segment views are removed first, so a null or empty list leaves the container empty.
        flightContainer.removeAllViews()
        content?.forEach {
            val flightView = OrderListFlightView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                initFlightData(it)
            }
            flightContainer.addView(flightView)
        }
    }

}
