/*
 * Shows a change approval whose flights arrive as a PNR list. The payer label, fee and reason come
 * from an ApproveDetailBean, and interAirInfoResponse's pnrFlightInfoList fills a RecyclerView
 * through ApproveInterChangeAdapter. Three calls must run in order: initBundle sets mDetailBean,
 * initView creates mAdapter and wires up the list, and initData reads both, so it has to come
 * last.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.change

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveInterChangeAdapter
import com.jallaza.travel.geelytravel.function.BaseExtendFragment
import com.jallaza.travel.geelytravel.utils.TextFormatter
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import kotlinx.android.synthetic.main.approve_inter_change_content.*
import org.jetbrains.anko.dip

/**
 * @Description 海外差旅审批信息
 */
class ApproveInterChangeFragment : BaseExtendFragment() {

    private lateinit var mDetailBean: ApproveDetailBean
    /**
     * Created in initView. initData hands it the flight list, so it must exist by then or a
     * lateinit exception follows.
     */
    private lateinit var mAdapter: ApproveInterChangeAdapter

    override fun getLayoutId(): Int {
        return R.layout.approve_inter_change_content
    }

    override fun initData() {
        super.initData()

        // Only the exact strings "1" and "0" name a payer. A null or any other payType shows the
        // neutral label.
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

        tv_change_reason.text =
            "改签原因：${mDetailBean.applyUserReason}"

        // A null interAirInfoResponse makes this null, and the null is passed to setNewData
        // unchanged.
        val flightPnrList = mDetailBean.interAirInfoResponse?.pnrFlightInfoList
        mAdapter.setNewData(flightPnrList)

    }

    override fun initView() {
        mAdapter = ApproveInterChangeAdapter()
        rv_approve_inter_change.apply {
            adapter = mAdapter
            // Only the fourth DividerDecoration argument is non-zero. It is 4dp, converted to
            // pixels for the current screen density.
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

    override fun initBundle(bundle: Bundle) {
        super.initBundle(bundle)
        // Reads the key that newInstance writes. A different key would give a failed cast on null.
        mDetailBean = bundle.getSerializable("key_approve_detail_bean") as ApproveDetailBean
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveInterChangeFragment {
            val fragment = ApproveInterChangeFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
}
