/*
 * Shows a car-use application: a title from useCarType, the start and end time range, and one row
 * in ll_detail_car_trip for each entry of lineList. newInstance accepts a null CarApplyInfo, and
 * initBundle uses a safe cast, so carApplyInfoBean may stay null. In that case initView shows
 * nothing. Rows are inflated from item_car_trip and added in list order, with a spacer from
 * DividerFactory between them.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CarApplyInfo
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.TagTextView
import kotlinx.android.synthetic.main.fragment_approve_car_action.*

class ApproveCarApplyActionFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_car_action
    }

    companion object {
        fun newInstance(bean: CarApplyInfo?): ApproveCarApplyActionFragment {
            val fragment = ApproveCarApplyActionFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var carApplyInfoBean: CarApplyInfo? = null
    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        carApplyInfoBean =
            bundle.getSerializable("key_approve_detail_bean") as? CarApplyInfo
    }

    override fun initView() {
        carApplyInfoBean?.let {
            tv_approve_car_title.text = TravelTextFormatter2.carOrderKindLabel(it.useCarType)
            approve_car_detail.text =
                "" + DateUtils2.formatMillisWithPattern(
                    it.startDateTime,
                    ""
                ) + " - " + DateUtils2.formatMillisWithPattern(
                    it.endDateTime,
                    ""
                )
            if (it.lineList != null) {
                // The container is cleared first, so a repeated initView rebuilds the rows instead
                // of adding duplicates.
                ll_detail_car_trip.removeAllViews()
                it.lineList.forEachIndexed { index, line ->
                    val view =
                        LayoutInflater.from(activity).inflate(R.layout.item_car_trip, null)
                    val mRouteIndex = view.findViewById<TextView>(R.id.trip_seq_tv)
                    val mCarDepartPlace = view.findViewById<TagTextView>(R.id.tv_departure)
                    val mCarArrivalPlace = view.findViewById<TextView>(R.id.tv_arrival)
                    // toString on a null line or arrivalName gives the text null rather than
                    // throwing.
                    mCarArrivalPlace.text = line?.arrivalName.toString()
                    // Numbers show only when there are two or more trips. With three lines, the
                    // rows read 1, 2, 3, and a single line hides the number.
                    if (it.lineList.size > 1) {
                        mRouteIndex.visibility = View.VISIBLE
                        mRouteIndex.text = "" + (index + 1)
                    } else {
                        mRouteIndex.visibility = View.GONE
                    }

                    // hasRoundTrip 1 shows the departure name with a tag through appendTag. In
                    // that case departureName!! throws if the name is null.
                    if (line != null && line.hasRoundTrip == 1) {
                        mCarDepartPlace.appendTag("", line.departureName!!)
                    } else {
                        mCarDepartPlace.text = line?.departureName
                    }
                    ll_detail_car_trip.addView(view)
                    // divider between trips, none after the last one
                    if (index != it.lineList.size - 1
                    ) {
                        ll_detail_car_trip.addView(
                            DividerFactory.createSmallSpacer(activity!!)
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
