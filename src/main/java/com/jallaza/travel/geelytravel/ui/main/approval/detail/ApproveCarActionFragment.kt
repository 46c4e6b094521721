/*
 * Shows a taxi booking under approval, filling every label from the taxiInfo of an
 * ApproveDetailBean passed in the arguments. It fills the pick-up line, addresses, departure time,
 * travel-standard text, cancellation policy and approval tag. newInstance and initBundle share the
 * key "key_approve_detail_bean", and initView expects the bean to be set already. If taxiInfo is
 * null, nothing is filled, and initApproveTag runs only inside that block.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.os.Bundle
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.utils.TextSpanUtils
import kotlinx.android.synthetic.main.fragment_approve_car.*

class ApproveCarActionFragment:BaseFragment() {
    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveCarActionFragment {
            val fragment = ApproveCarActionFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var approveDetailBean: ApproveDetailBean

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // This is a hard cast, so a missing argument throws here.
        approveDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_car
    }

    override fun initView() {
        approveDetailBean?.taxiInfo?.let { taxiInfo ->
            if (!taxiInfo.associationTripList.isNullOrEmpty()) {
             taxiInfo.associationTripList[0]?.let {
                 if (taxiInfo.pickup == "1") {
                     car_pick_up.text = it.arriveCity + ""+taxiInfo.info+ " "
                 } else if (taxiInfo.pickup == "2") {
                     car_pick_up.text = it.departCity+ ""+taxiInfo.info
                 }
             }

            }
            initApproveTag()
            car_address.text = taxiInfo.departAddr + " - " + taxiInfo.arriveAddr
            // A null departTime falls back to 0, so the labels are built from epoch millis 0
            // instead of failing.
            val week = DateUtils2.getWeekdayGmt8(taxiInfo.departTime ?: 0)
            val date = DateUtils2.formatMillisWithPattern(taxiInfo.departTime ?: 0, "")
            val time = DateUtils2.formatMillisWithPattern(taxiInfo.departTime ?: 0, "")
            car_time_info.text = date + " " + week + " " + time

            // The text is built by string concatenation, so a null price appears as the text null.
            tv_travel_regulation.text =
                "该员工差标为¥" + taxiInfo.travelStandardPrice + "，本次预订超出差标¥ " + taxiInfo.overTravelStandardPrice
            // activity!! throws if the fragment has no activity when initView runs.
            TextSpanUtils.setTextWithIcon(
                activity!!,
                cancel_policy_des,
                taxiInfo.cancelPolicyDescription,
                R.drawable.ico_cancle_rule,
                ""
            )
        }
    }

    private fun initApproveTag() {
        // applyType "3" gets a tag style whatever violationFlag is. Otherwise, only violationFlag
        // 0 also makes tv_travel_regulation visible, and a flag other than 0 or 1 leaves the tag
        // untouched.
        if (approveDetailBean.applyType == "3") {
            approval_tag.setCommonTagStyle("")
        } else {
            if (approveDetailBean.violationFlag == 0) {
                approval_tag.setCommonTagStyle("")
                tv_travel_regulation.visibility = View.VISIBLE
            }
            if (approveDetailBean.violationFlag == 1) {
                approval_tag.setCommonTagStyle("")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
