/*
 * Shows a flight's change-of-booking record, old trip beside new trip. The factory stores both
 * beans in the fragment arguments under fixed keys, and initBundle reads them back under the same
 * keys. initData then passes them to showTripIntros, which fills each trip's TextView with
 * OrderStatusHelper.getTripInfo.
 */
package com.jallaza.travel.geelytravel.ui.order.action

import android.os.Bundle
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.OrderActionFlightBean
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import helper.OrderStatusHelper

/**
 * 机票的改签记录
 */
class HistoryChangeTripFragment : BaseExtendFragment() {
    private var oldTrip: OrderActionFlightBean? = null
    private var newTrip: OrderActionFlightBean? = null

    companion object ChangeTripFragmentFactory {
        fun create(newTrip:OrderActionFlightBean?,oldTrip:OrderActionFlightBean?):HistoryChangeTripFragment{
            return HistoryChangeTripFragment().apply {
               arguments = Bundle().apply {
                   // These keys must match the ones read in initBundle. A null trip is stored as
                   // null, and its TextView is then left unchanged.
                   putSerializable("key_new_trip", newTrip)
                   putSerializable("key_old_trip", oldTrip)
               }
            }
        }

        /**
         * With empty arguments both trips stay null, so nothing is shown unless showTripIntros is
         * later called with beans.
         */
        fun createEmpty(): HistoryChangeTripFragment {
            return HistoryChangeTripFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        newTrip = bundle.getSerializable("key_new_trip") as OrderActionFlightBean?
        oldTrip = bundle.getSerializable("key_old_trip") as OrderActionFlightBean?
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_change_trip
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()
        showTripIntros(newTrip, oldTrip)
    }

    /**
     * 显示行程信息
     */
    fun showTripIntros(newTrip: OrderActionFlightBean?, oldTrip: OrderActionFlightBean?) {
        // requireView throws when no view exists, so call this only between view creation and
        // destruction.
        oldTrip?.apply {
            requireView().findViewById<TextView>(R.id.tv_old_trip_intro).text = OrderStatusHelper.getTripInfo(this)
        }

        newTrip?.apply {
            requireView().findViewById<TextView>(R.id.tv_new_trip_intro).text = OrderStatusHelper.getTripInfo(this)
        }
    }
}
