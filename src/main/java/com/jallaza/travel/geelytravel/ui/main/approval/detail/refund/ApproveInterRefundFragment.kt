/*
 * Shows the international flights of a refund approval. It reuses the base fragment's fee and
 * reason header and fills the shared list with a PnrRefundChildAdapter built from the first PNR
 * entry. The adapter is created in initView and only filled in initData, so initView must run
 * first or the lateinit access throws.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.refund

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.PnrRefundChildAdapter
import kotlinx.android.synthetic.main.fragment_approve_refund.*

class ApproveInterRefundFragment : ApproveRefundBaseFragment() {

    private lateinit var adapter: PnrRefundChildAdapter

    override fun initView() {
        adapter = PnrRefundChildAdapter()

        rv_refund_trip_list.layoutManager = LinearLayoutManager(activity)
        rv_refund_trip_list.adapter = adapter
    }


    override fun initData() {
        super.initData()

        // Only the first PNR's flights are listed. A null anywhere in the chain yields null, and a
        // present yet empty pnrFlightInfoList yields null as well.
        val list = mDetailBean.interAirInfoResponse?.pnrFlightInfoList?.firstOrNull()?.flightInfoResposeList
        adapter.setNewData(list)
    }

    companion object {
        /**
         * The bundle key must match the one ApproveRefundBaseFragment.initBundle reads, or reading
         * the bean there fails.
         */
        fun newInstance(bean: ApproveDetailBean): ApproveInterRefundFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            val fragment = ApproveInterRefundFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
