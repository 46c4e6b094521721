/*
 * Shows a ticket change approval from an ApproveDetailBean. It embeds a ChangeTripFragment built
 * from two of the bean's tickets, then fills the payer label, fee, optional service fee and change
 * reason. newInstance stores the bean in the arguments Bundle, and initBundle reads it back under
 * the same key. initData reads mDetailBean, so it only works after initBundle has run.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.change

import android.os.Bundle
import android.view.View
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.manager.TravelTextFormatter2
import com.jallaza.travel.geelytravel.extend.replaceChildNotState
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.ui.order.action.ChangeTripFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.approve_change_content.*

class ApproveChangeFragment : BaseExtendFragment() {

    // Set only in initBundle. Reading it before then throws UninitializedPropertyAccessException.
    private lateinit var mDetailBean: ApproveDetailBean

    override fun getLayoutId(): Int {
        return R.layout.approve_change_content
    }

    override fun initView() {
    }

    // Needs a non-null approveTicketList with at least two entries. Entry 1 becomes
    // ChangeTripFragment's first argument and entry 0 its second.
    override fun initData() {
        super.initData()
        // 2131298059: container view that hosts the trip change details
        replaceChildNotState(
            ChangeTripFragment.newInstance(
                TravelTextFormatter2.toActionFlight(mDetailBean.approveTicketList!![1]),
                TravelTextFormatter2.toActionFlight(mDetailBean.approveTicketList!![0])
            ),
            2131298059
        )

        // The checks compare exact strings. A null payType, or any value other than "1" or "0",
        // falls to the plain label that names no payer.
        when {
            //1:公司承担；0：个人承担
            mDetailBean.payType == "1" -> tv_fee_pay_balance.text =
                "改签费用由公司承担："
            mDetailBean.payType == "0" -> tv_fee_pay_balance.text =
                "改签费用由个人承担："
            else -> tv_fee_pay_balance.text =
                "改签费用："
        }


        tv_pay_fee.text =
            "¥ ${TextFormatter.formatMoney(mDetailBean.fee)}"

        // Only the string "1" sets and reveals tv_service_fee; otherwise its visibility stays as
        // the layout defines it. Both branches write the same reason text.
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
        // The key must match the one newInstance uses, or the cast fails on a null value.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveChangeFragment {
            return ApproveChangeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_approve_detail_bean", bean)
                }
            }
        }
    }

}
