/*
 * Shows the trips of an order one leg at a time: initIntent reads a list of trips and a matching
 * list of costs from the intent, and initView uses them to pick a header and show the first leg.
 * Both lists are paired by position, so the cost at index i belongs to the trip at index i. A lone
 * "OW" leg hides the header container, an exact "RT" pair gets the go-and-return header, and any
 * other list gets the multi-trip header. initView and showTripContent read the lateinit lists, so
 * initIntent must have run before them.
 */
package com.jallaza.travel.geelytravel.ui.trip

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.CreateOrderTripBean
import com.jallaza.travel.geelytravel.bean.OrderCostBean
import com.jallaza.travel.geelytravel.bean.TripIndexBean
import com.jallaza.travel.geelytravel.extend.replaceChildInFragment
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.ParamValidator

class TripDetailFragment : BaseExtendFragment() {
    override fun getLayoutId(): Int {
        return R.layout.item_regular_approver
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var tripList: List<CreateOrderTripBean>
    private lateinit var costList: List<OrderCostBean>
    /**
     * True only for exactly two legs that are both "RT"; for example, one "RT" plus one "OW" gives
     * false and gets the multi-trip header.
     */
    private fun isRoundTripPair(list: List<CreateOrderTripBean>): Boolean {
        return list.size == 2 && list.all { it.travelType == "RT" }
    }

    /**
     * True only for a single "OW" leg; a single "RT" leg matches neither check, so it also gets
     * the multi-trip header.
     */
    private fun isOneWayOnly(list: List<CreateOrderTripBean>): Boolean {
        return list.size == 1 && list[0].travelType == "OW"
    }

    override fun initView() {
        var headerList = arrayListOf<TripIndexBean>()
        var isOneWay = isOneWayOnly(tripList)
        var isRoundTrip = isRoundTripPair(tripList)
        //只有一个去或者回
        if (isOneWay) {
            view!!.findViewById<FrameLayout>(R.id.container_ctr_trip_detail).visibility = View.GONE
        } else if (isRoundTrip) {
            view!!.findViewById<FrameLayout>(R.id.container_ctr_trip_detail).visibility = View.VISIBLE
            // Each header entry keeps the leg's position in tripList, which is the same index that
            // showTripContent uses for both lists.
            for ((index, node) in tripList.withIndex()) {
                var verify = TripIndexBean()
                verify.travelIndex = index
                verify.travelName = node.travelName
                headerList.add(verify)
            }
            replaceChildInFragment(GoBackTripHeaderFragment.newInstance(headerList), R.id.dateItem)
        }else{
            view!!.findViewById<FrameLayout>(R.id.container_ctr_trip_detail).visibility = View.VISIBLE
            for ((index, node) in tripList.withIndex()) {
                var verify = TripIndexBean()
                verify.travelIndex = index
                verify.travelName = node.travelName
                headerList.add(verify)
            }
            replaceChildInFragment(MoreTripHeaderFragment.newInstance(headerList), R.id.dateItem)

        }
        // The first leg is shown whichever header was chosen.
        showTripContent(0)
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        tripList = intent.getSerializableExtra("key_order_trip_list") as List<CreateOrderTripBean>
        costList = intent.getSerializableExtra("key_order_cost_list") as List<OrderCostBean>
    }

     /**
      * Takes the trip and the cost at the same index, and shows them only when
      * ParamValidator.allNonNull accepts both; each call replaces the fragment in relativeLayoutD,
      * so showing another leg swaps the pane.
      */
     fun showTripContent(index:Int){
        val travelBean = tripList[index]
        val travelCost = costList[index]
         if(ParamValidator.allNonNull(travelBean,travelCost)){
             replaceChildInFragment(TripContentFragment.newInstance(travelBean,travelCost), R.id.relativeLayoutD)
         }
    }

    companion object Factory {
        /**
         * The arguments bundle stays empty because the trip data comes from the host's intent
         * through initIntent.
         */
        fun newInstance(): TripDetailFragment {
            val args = Bundle()
            val fragment = TripDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
