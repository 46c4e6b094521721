/*
 * Shows an old and a new flight as summary text for a ticket change. The two-argument factory
 * stores both flights as Serializable bundle entries. initBundle restores them into fields, and
 * initData passes them to initTripData. initTripData writes each flight's summary into its own
 * TextView. Because initTripData is public, a caller can also pass flights in directly once the
 * view exists.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.os.Bundle
import android.widget.TextView

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.function.BaseExtendFragment

class ChangeTripFragment : BaseExtendFragment() {

    companion object ChangeTripFactory {
        fun newInstance(newFlight: OrderActionFlightBean?, oldFlight: OrderActionFlightBean?)
            : ChangeTripFragment {
            return ChangeTripFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable("key_new_trip", newFlight)
                    putSerializable("key_old_trip", oldFlight)
                }
            }
        }

        /**
         * Stores no flights, so initData writes nothing. Text appears only if initTripData is
         * later called with flights.
         */
        fun newInstance(): ChangeTripFragment {
            val fragment = ChangeTripFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }

    }

    private var newTrip: OrderActionFlightBean? = null
    private var oldTrip: OrderActionFlightBean? = null

    override fun initData() {
        super.initData()
        initTripData(newTrip, oldTrip)
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // The nullable cast turns a missing key into null instead of an exception.
        newTrip = bundle.getSerializable("key_new_trip") as OrderActionFlightBean?
        oldTrip = bundle.getSerializable("key_old_trip") as OrderActionFlightBean?
    }

    /**
     * Each flight is handled on its own: a null one leaves its TextView as the layout set it.
     * requireView throws if the view has not been created yet.
     */
    fun initTripData(newFlight: OrderActionFlightBean?, oldFlight: OrderActionFlightBean?) {
        oldFlight?.run {
            requireView().findViewById<TextView>(R.id.tv_old_trip_intro).apply {
                text = TravelTextFormatter2.buildFlightSummary(oldFlight)
            }
        }
        newFlight?.run {
            requireView().findViewById<TextView>(R.id.tv_new_trip_intro).apply {
                text = TravelTextFormatter2.buildFlightSummary(newFlight)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_change_trip
    }

    override fun initView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
