/*
 * Renders a read-only summary of a car-use application inside an approval notification: a title
 * from the use-car type, the start–end time span, one inflated row per route and an over-standard
 * price section. newInstance packs the application, a violation flag and a pay type into the
 * fragment arguments. initBundle reads the application and the pay type back into fields, and
 * initView builds the views from them. If initView runs before initBundle, or the arguments hold
 * no CarApplyInfo, the field is null and initView leaves the layout untouched.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.notify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.CarApplyInfo
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.common.factory.DividerFactory
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.utils.DateUtils2
import com.jallaza.travel.geelytravel.widget.TagTextView
import kotlinx.android.synthetic.main.fragment_notify_approve_car_apply.*

class NotifyApproveCarApplyFragment : BaseFragment() {
    // Null when the arguments carry no CarApplyInfo, because initBundle uses a safe cast; initView
    // then does nothing.
    private var carApplyInfoBean: CarApplyInfo? = null
    // Picks the over-price layout in initView: "0", "1", or any other value including null.
    private var payType: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_car_apply
    }

    override fun initView() {
        if (carApplyInfoBean != null) {
            this.tv_approve_car_title.text = TravelTextFormatter2.carOrderKindLabel(carApplyInfoBean!!.useCarType)
            approve_car_detail.text = ("${DateUtils2.formatMillisWithPattern(carApplyInfoBean!!.startDateTime,"")} - ${DateUtils2.formatMillisWithPattern(carApplyInfoBean!!.endDateTime,"")}")
            if (carApplyInfoBean!!.lineList != null) {
                // Clearing first keeps route rows from doubling if initView runs again on the same
                // view.
                ll_detail_car_trip.removeAllViews()
                carApplyInfoBean!!.lineList!!.forEachIndexed { index, lineList ->
                    val inflater = LayoutInflater.from(activity).inflate(
                            R.layout.item_detail_car_trip,
                            null)
                    val mRouteIndex = inflater.findViewById<TextView>(R.id.tv_column_pos)
                    val mCarDepartPlace = inflater.findViewById<TagTextView>(R.id.tv_item_de_loc)
                    val mCarArrivalPlace = inflater.findViewById<TextView>(R.id.tv_item_ar_loc)
                    mCarArrivalPlace.text = "${lineList?.arrivalName}"
                    // The index badge is shown only for multi-route applications; for example,
                    // three routes show 1, 2 and 3, while a single route hides the badge.
                    if (carApplyInfoBean!!.lineList!!.size > 1) {
                        mRouteIndex.visibility = View.VISIBLE
                        mRouteIndex.text = "${index + 1}"
                    } else {
                        mRouteIndex.visibility = View.GONE
                    }
                    // A round-trip route (flag 1) gets a tag in front of its departure name
                    // through appendTag; any other value shows the name as plain text.
                    if (lineList?.hasRoundTrip == 1) {
                        mCarDepartPlace.appendTag("", lineList?.departureName)
                    } else {
                        mCarDepartPlace.text = lineList?.departureName
                    }
                    ll_detail_car_trip.addView(inflater)
                    // Spacers go only between rows, never after the last one; three routes get two
                    // spacers, after rows 1 and 2.
                    if (index != carApplyInfoBean!!.lineList!!.size - 1) {
                        ll_detail_car_trip.addView(DividerFactory.createSmallSpacer(activity!!))
                    }
                }
            }

            // Only a positive violationPrice shows the amount; zero or a negative price just hides
            // the rule block.
            if (carApplyInfoBean!!.violationPrice > 0) {
                // Pay type "0" shows the amount with the ticketFlagLabel suffix in tv_make_up and
                // hides the rule block.
                if (payType == "0") {
                    tv_make_up.visibility = View.VISIBLE
                    ll_violation_rule.visibility = View.GONE
                    tv_make_up.text =
                            "本单超标金额：¥${carApplyInfoBean!!.violationPrice}${TravelTextFormatter2.ticketFlagLabel(payType)}"
                } else if (payType == "1") {
                    tv_make_up.visibility = View.GONE
                    ll_violation_rule.visibility = View.VISIBLE
                    tv_over_price.text =
                            "本单超标金额：¥${carApplyInfoBean!!.violationPrice}${TravelTextFormatter2.ticketFlagLabel(payType)}"
                    if (isNotEmpty(carApplyInfoBean!!.violationReason)) {
                        tv_over_reason.text = "${carApplyInfoBean!!.violationReason}"
                        tv_over_reason.visibility = View.VISIBLE
                    } else {
                        tv_over_reason.visibility = View.GONE
                    }
                } else {
                    // Any other pay type, null included, shows the bare amount with no suffix.
                    tv_make_up.text =
                            "本单超标金额：¥${carApplyInfoBean!!.violationPrice}"
                    tv_make_up.visibility = View.VISIBLE
                    ll_violation_rule.visibility = View.GONE
                }
            } else {
                ll_violation_rule.visibility = View.GONE
            }
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        payType = bundle.getString("key_Pay_type")
        bundle.getInt("key_violation_flag")
        val approveDetailBean = bundle.getSerializable("key_approve_detail_bean")
        // `as?` yields null for a missing or differently typed entry rather than throwing.
        carApplyInfoBean = approveDetailBean as? CarApplyInfo
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The keys written here must match the ones initBundle reads back.
         */
        fun newInstance(carApplyBean: CarApplyInfo?, violationFlag: Int, payType: String?): NotifyApproveCarApplyFragment {
            val fragment = NotifyApproveCarApplyFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", carApplyBean)
            bundle.putInt("key_violation_flag", violationFlag)
            bundle.putString("key_Pay_type", payType)
            fragment.arguments = bundle
            return fragment
        }
    }


}
