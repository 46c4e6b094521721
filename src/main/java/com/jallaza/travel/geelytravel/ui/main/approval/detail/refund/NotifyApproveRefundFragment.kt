/*
 * Shows a refund approval notice: the fee header, the refund reason and the ticket list. It is
 * built from a NotifyApproveDetailBean rather than an ApproveDetailBean, so it repeats the header
 * logic of ApproveRefundBaseFragment instead of extending it. The bean arrives through the
 * arguments via newInstance and initBundle. initView then styles the header and attaches the
 * adapter, and initData fills the list. Because initView reads detailBean and initData reads
 * adapter, and both are lateinit, the calls must come in the order initBundle, initView, initData.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.refund

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.params.NotifyApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveRefundAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import kotlinx.android.synthetic.main.fragment_approve_refund.*
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource

class NotifyApproveRefundFragment : BaseExtendFragment() {

    private lateinit var detailBean: NotifyApproveDetailBean

    private lateinit var adapter: ApproveRefundAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_approve_refund
    }

    override fun initView() {
        adapter = ApproveRefundAdapter()

        rv_refund_trip_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_refund_trip_list.adapter = adapter

        // This is the same mapping as in the base fragment: "0" gives a red personal charge, "1" a
        // green company charge, and anything else the default colours with a neutral label. A
        // change to one copy needs the same change in the other.
        when (detailBean.payType) {
            "0" -> {
                tv_fee_pay_balance.text = "退票费用由个人承担："
                tv_fee_pay_balance.textColorResource = R.color.app_main_text_color_red
                tv_pay_fee.textColorResource = R.color.app_main_text_color_red
                ll_pay_layout.backgroundColorResource = R.color.bg_red_r4

            }
            "1" -> {
                tv_fee_pay_balance.text = "退票费用由公司承担："
                tv_fee_pay_balance.textColorResource = R.color.app_main_text_color_green
                tv_pay_fee.textColorResource = R.color.app_main_text_color_green
                ll_pay_layout.backgroundColorResource = R.color.bg_green_r4

            }
            else -> tv_fee_pay_balance.text = "退票费用："
        }

        tv_pay_fee.text = "¥ ${TextFormatter.formatMoney(detailBean.fee)}"
        tv_refund_reason.text = "退票原因：${detailBean.applyUserReason}"
    }


    override fun initData() {
        super.initData()

        // When tripInfo is null, the adapter is never given data and the list stays as it was
        // built.
        detailBean.tripInfo?.run {
            adapter.setNewData(ticketDetailInfoList)
        }

    }

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        detailBean = bundle.getSerializable("key_approve_detail_bean") as NotifyApproveDetailBean
    }

    companion object {
        fun newInstance(bean: NotifyApproveDetailBean): NotifyApproveRefundFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            val fragment = NotifyApproveRefundFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
