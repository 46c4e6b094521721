/*
 * Shows the flight being refunded as one summary line in its layout. Unlike the change screen, it
 * reads nothing from its bundle. The flight arrives only through initTripData, which must be
 * called while the view exists.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.os.Bundle
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.function.BaseExtendFragment

class RefundTripFragment : BaseExtendFragment() {

    companion object {
        fun newInstance(): RefundTripFragment {
            val fragment = RefundTripFragment()
            val bundle = Bundle()
    
            fragment.arguments = bundle
            return fragment
        }
    
    }

    /**
     * A null flight leaves the TextView untouched. requireView throws if there is no view at the
     * time of the call.
     */
    fun initTripData(flight: OrderActionFlightBean?) {
        flight?.run {
            requireView().findViewById<TextView>(R.id.tv_refund_trip_info).apply {
                this.text = TravelTextFormatter2.buildFlightSummary(flight)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_refund_trip
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
