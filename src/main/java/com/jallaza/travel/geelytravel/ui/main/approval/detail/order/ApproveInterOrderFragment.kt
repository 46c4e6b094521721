/*
 * Shows the international-flight part of an approval detail. newInstance stores an
 * ApproveDetailBean in the arguments, and initBundle restores it. initView wires the adapter to
 * the list. initData then fills the policy-violation panel, labels each flight leg, gives the PNR
 * list to the adapter and toggles the personal make-up notice by payType. initData reads both
 * lateinit fields, so initBundle and initView must have run before it.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApprovePnrFlightAdapter
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import kotlinx.android.synthetic.main.fragment_approve_inter_order.*

import org.jetbrains.anko.dip

class ApproveInterOrderFragment : BaseExtendFragment() {

    private lateinit var mAdapter: ApprovePnrFlightAdapter
    private lateinit var mDetailBean: ApproveDetailBean

    override fun initData() {
        super.initData()
        // Only a violationFlag of exactly 0 shows the panel; null or any other value hides it.
        // With flag 0 and a null interAirInfoResponse, the panel keeps whatever visibility the
        // layout gives it.
        if (mDetailBean.violationFlag == null || mDetailBean.violationFlag != 0) {
            layout_flight_violation.visibility = View.GONE
        } else {
            mDetailBean.interAirInfoResponse?.let {
                layout_flight_violation.visibility = View.VISIBLE
                // addAllRule takes a map, so the single policy is wrapped under the key "1".
                val source = hashMapOf("1" to it.violationPolicy)
                view_violation_policy.addAllRule(source)
                view_violation_policy.setViolationReason(it.violation)
                // A zero or negative saving hides the savings line rather than showing an amount
                // of ¥0.
                if (it.economizePrice > 0) {
                    tv_pay_balance_introduce.visibility = View.VISIBLE
                    tv_pay_balance_introduce.text =
                        "合规航班将为公司节省：¥${TextFormatter.formatMoney(it.economizePrice)}"
                } else {
                    tv_pay_balance_introduce.visibility = View.GONE
                }
            }
        }
        val pnrFlightInfoList = mDetailBean.interAirInfoResponse?.pnrFlightInfoList
        if (pnrFlightInfoList.isNotEmpty()) {
            // Number the legs across all PNRs; a lone leg is labelled as one-way
            var index = 0
            pnrFlightInfoList!!.forEach { pnr ->
                pnr.flightInfoResposeList.forEach {
                    it.travelNum = "第${TextFormatter.toChineseNumeral(++index)}程"
                }
            }
            // After the loop, index equals the total leg count. Only a count of exactly one is
            // relabelled, which overwrites the numbered label the loop just set.
            if (index == 1) {
                pnrFlightInfoList.first().flightInfoResposeList.first().travelNum = "单程"
            }
            Success(Unit)
        } else {
            Empty.INSTANCE
        }
        // The list is set even when it is null or empty, so the empty view installed in initView
        // can be shown instead.
        mAdapter.setNewData(pnrFlightInfoList)
        // payType "0" shows the make-up notice, using the same economizePrice as the savings line.
        if (mDetailBean.payType == "0") {
            ll_make_up.visibility = View.VISIBLE
            tv_make_up_hint.text = "超出合规航班差价已个人补差：¥${mDetailBean.interAirInfoResponse?.economizePrice}"
        } else {
            ll_make_up.visibility = View.GONE
        }
    }

    override fun initView() {
        mAdapter = ApprovePnrFlightAdapter()
        // Inflated with a null parent, so the empty view's root layout parameters come from the
        // adapter, not from a container.
        mAdapter.setEmptyView(LayoutInflater.from(activity).inflate(
            R.layout.view_empty_default,
            null
        ))
        rv_approve_inter_order.apply {
            adapter = mAdapter
            // context.dip(4) converts 4 dp to pixels for the current screen density.
            addItemDecoration(DividerDecoration(0, 0, 0, context.dip(4)))
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveInterOrderFragment {
            return ApproveInterOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_inter_order
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
