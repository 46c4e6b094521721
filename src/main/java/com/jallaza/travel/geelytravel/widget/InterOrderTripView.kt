/*
 * Renders one international flight order as a vertical run of leg views inside ll_inter_order,
 * which init inflates once. setTripInfo walks flightDetailList in order and adds an OrderTripView
 * for each leg. Between two consecutive legs whose arrival and next departure terminals are equal,
 * it also adds a TransferStationView with the city and the waiting gap.
 */
package com.jallaza.travel.geelytravel.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderFlight
import com.jallaza.travel.geelytravel.extend.dipToPx
import kotlinx.android.synthetic.main.view_inter_order_trip_layout.view.*

class InterOrderTripView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr){

    init {
        LayoutInflater.from(context).inflate(R.layout.view_inter_order_trip_layout, this, true)
    }


    // Only appends views: nothing here removes earlier children of ll_inter_order, and an empty
    // flightDetailList adds nothing.
    fun setTripInfo(orderFlight: OrderFlight, isShowDeletePNR: Boolean){
        orderFlight.flightDetailList.forEachIndexed { index, fl ->
            if (orderFlight.flightDetailList.size == 1) {
                ll_inter_order.addView(OrderTripView(context).apply {
                    setTripInfo(fl, false, false, isShowDeletePNR, orderFlight.flightStatus)
                })
            } else {
                ll_inter_order.addView(OrderTripView(context).apply {
                    when (index) {
                        // The two flags are (false, true) for the first leg, (true, false) for the
                        // last and (true, true) for middle legs; a lone leg gets (false, false).
                        // With two legs, index 1 takes the last-leg branch.
                        0 -> setTripInfo(fl, false, true, isShowDeletePNR, orderFlight.flightStatus)
                        orderFlight.flightDetailList.size - 1 -> setTripInfo(fl, true, false, isShowDeletePNR, orderFlight.flightStatus)
                        else -> setTripInfo(fl, true, true, isShowDeletePNR, orderFlight.flightStatus)
                    }
                })
            }
            // Between two legs sharing a terminal, show the transfer with the waiting time
            if (index < orderFlight.flightDetailList.size - 1 && fl.arriveTerminal == orderFlight.flightDetailList[index + 1].departTerminal) {
                ll_inter_order.addView(TransferStationView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                            .apply { setMargins(context.dipToPx(60), 0, 0, 0) }
                    // The gap is the next leg's departTime minus this leg's arriveTime, e.g. 160 -
                    // 100 = 60. The row is indented 60dp from the left.
                    initRoadTransInfo(fl.arriveCity,orderFlight.flightDetailList[index + 1].departTime-fl.arriveTime)
                })
            }
        }
    }
}
