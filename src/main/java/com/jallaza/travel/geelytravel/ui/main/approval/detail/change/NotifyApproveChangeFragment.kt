/*
 * Shows a change approval from a NotifyApproveDetailBean, using the same layout and labels as
 * ApproveChangeFragment in this package. It hosts a ChangeTripFragment for the trip, then the
 * payer label, fee, optional service fee and reason. The bean goes into the arguments Bundle in
 * newInstance, initBundle restores it, and initData reads it afterwards, so initBundle must come
 * first.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.change

import android.os.Bundle
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.ui.order.action.ChangeTripFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.approve_change_content.*

class NotifyApproveChangeFragment : BaseFragment() {

    // lateinit and set only in initBundle. Any earlier read throws
    // UninitializedPropertyAccessException.
    private lateinit var mDetailBean: NotifyApproveDetailBean

    override fun getLayoutId(): Int {
        return R.layout.approve_change_content
    }

    override fun initView() {
    }

    override fun initData() {
        super.initData()
        // When tripInfo is null the embedded trip view is skipped and only the text views are
        // filled. Otherwise ticketDetailInfoList must be non-null with at least two entries: entry
        // 1 goes first to ChangeTripFragment and entry 0 second.
        mDetailBean.tripInfo?.let {
            // 2131298059: container view that hosts the trip change details
            replaceChildNotState(
                ChangeTripFragment.newInstance(
                    TravelTextFormatter2.toActionFlight(it.ticketDetailInfoList!![1]),
                    TravelTextFormatter2.toActionFlight(it.ticketDetailInfoList!![0])
                ),
                2131298059
            )

        }

        when {
            //1:公司承担；0：个人承担
            mDetailBean.payType == "1" -> tv_fee_pay_balance.text =
                "改签费用由公司承担："
            // The checks compare exact strings, so a null or unknown payType reaches else and
            // shows the label without a payer.
            mDetailBean.payType == "0" -> tv_fee_pay_balance.text =
                "改签费用由个人承担："
            else -> tv_fee_pay_balance.text =
                "改签费用："
        }


        tv_pay_fee.text =
            "¥ ${TextFormatter.formatMoney(mDetailBean.fee)}"

        // Only the string "1" fills and shows tv_service_fee. In every other case its visibility
        // is left as the layout sets it, while the reason text is the same in both branches.
        if (mDetailBean.containServiceFee == "1") {
            tv_change_reason.text =
                "改签原因：${mDetailBean.applyUserReason}"
            tv_service_fee.text =
                "(需另付服务费：¥${TextFormatter.formatMoney(mDetailBean.serviceFee)})"
            tv_service_fee.visibility = View.VISIBLE
        } else {
            tv_change_reason.text =
                "改签原因：${mDetailBean.applyUserReason}"
        }
    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Must use the same key as newInstance. A mismatch yields null, and the cast to
        // NotifyApproveDetailBean then fails.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    companion object {
        fun newInstance(bean: NotifyApproveDetailBean): NotifyApproveChangeFragment {
            return NotifyApproveChangeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
        }
    }
}
