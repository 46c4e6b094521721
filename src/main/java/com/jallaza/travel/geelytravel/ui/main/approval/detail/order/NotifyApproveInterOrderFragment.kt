/*
 * Shows the international flight section of an approval detail: the violation policy and reason,
 * the saving a compliant flight would bring, the list of booked flights grouped by PNR, and any
 * amount the traveller paid personally. The NotifyApproveDetailBean arrives through the fragment
 * arguments and is read back in initBundle. initView builds the adapter and list, and initData
 * fills the views from the bean. initData uses mAdapter, so initView must run first, or the
 * lateinit access throws.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApprovePnrFlightAdapter
import com.jallaza.travel.geelytravel.extend.Empty
import com.jallaza.travel.geelytravel.extend.Success
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.DividerDecoration

import kotlinx.android.synthetic.main.fragment_notify_approve_inter_approve.*

import org.jetbrains.anko.dip

class NotifyApproveInterOrderFragment : BaseExtendFragment() {
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param bean 审批单详情实体
         * @return A new instance of fragment NotifyApproveInterOrderFragment.
         */
        fun newInstance(bean: NotifyApproveDetailBean) =
            NotifyApproveInterOrderFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in initBundle; keeping the bean in the
                    // arguments lets it be restored with the fragment.
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
    }

    private lateinit var mDetailBean: NotifyApproveDetailBean
    private lateinit var mAdapter: ApprovePnrFlightAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_approve_inter_approve
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // A missing argument throws here, because null cannot be cast to the non-null bean type.
        mDetailBean =
            bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    override fun initData() {
        super.initData()
        mDetailBean.apply {
            // The violation block is shown when violationFlag is 0. If interAirInfoResponse is
            // null, the layout keeps whatever visibility it already has.
            if (violationFlag == 0) {
                val interAirInfoResponse =  tripInfo?.interAirInfoResponse
                if (interAirInfoResponse != null) {
                    layout_flight_violation.visibility = View.VISIBLE
                    view_violation_policy.apply {
                        // The whole policy is stored under the single key "1", so it shows as one
                        // rule.
                        addAllRule(hashMapOf("1" to interAirInfoResponse.violationPolicy))
                        setViolationReason(interAirInfoResponse.violation)
                    }
                    // The savings line appears only for a positive amount; zero or a negative
                    // value hides it.
                    if (interAirInfoResponse.economizePrice > 0) {
                        tv_pay_balance_introduce.visibility = View.VISIBLE
                        tv_pay_balance_introduce.text =
                            "合规航班将为公司节省：¥${TextFormatter.formatMoney(
                                interAirInfoResponse.economizePrice
                            )}"
                    } else {
                        tv_pay_balance_introduce.visibility = View.GONE
                    }
                }
            } else {
                layout_flight_violation.visibility = View.GONE
            }

            val pnrFlightInfoList = tripInfo?.interAirInfoResponse?.pnrFlightInfoList
            when(pnrFlightInfoList.isNotEmpty()){
                true -> {
                    //获取到数据
                    var tripIndex = 0
                    pnrFlightInfoList!!.apply {
                        forEach { pnr ->
                            pnr.flightInfoResposeList.forEach { flight->
                                flight.travelNum = "第${TextFormatter.toChineseNumeral(++tripIndex)}程"
                            }
                        }
                    }
                    // a single flight in total is labelled as a one-way trip
                    if (tripIndex == 1) {
                        pnrFlightInfoList.last().flightInfoResposeList.last()
                            .apply {
                                travelNum = "单程"
                            }
                    }
                    Success(Unit)
                }
                false -> {
                    //空数据处理
                    Empty.INSTANCE
                }
            }

            // The list may be null here; the empty view set up in initView stands in for missing
            // data.
            mAdapter.setNewData(pnrFlightInfoList)
            // When payType is "0", the make-up row shows economizePrice as the sum paid
            // personally, printed without TextFormatter.
            if ("0" == payType) {
                ll_make_up.visibility = View.VISIBLE
                tv_make_up_hint.text = "超出合规航班差价已个人补差：¥${tripInfo?.interAirInfoResponse?.economizePrice}"
            } else {
                ll_make_up.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        mAdapter = ApprovePnrFlightAdapter()
        // The empty view is inflated without a parent, so the adapter decides its placement.
        mAdapter.setEmptyView(
            LayoutInflater.from(activity).inflate(
                R.layout.view_empty,
                null
            )
        )
        rv_approve_inter_order.apply {
            adapter = mAdapter
            // Only the last DividerDecoration argument is non-zero, a 4 dp gap converted to pixels
            // by Anko's dip.
            addItemDecoration(
                DividerDecoration(
                    0,
                    0,
                    0,
                    context.dip(4)
                )
            )
            layoutManager = LinearLayoutManager(activity)
        }

    }

}
