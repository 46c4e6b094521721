/*
 * Lists the approval's refunded tickets with an ApproveRefundAdapter, under the header set by
 * ApproveRefundBaseFragment. The adapter is created in initView and filled in initData after
 * super.initData, so initView must run first or the lateinit access throws.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail.refund

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.bean.ApproveDetailBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveRefundAdapter
import kotlinx.android.synthetic.main.fragment_approve_refund.*

class ApproveRefundFragment : ApproveRefundBaseFragment() {


    private lateinit var adapter: ApproveRefundAdapter

    override fun initView() {
        adapter = ApproveRefundAdapter()

        rv_refund_trip_list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rv_refund_trip_list.adapter = adapter
    }


    override fun initData() {
        super.initData()

        // approveTicketList is passed to the adapter as it is, whether it is null or empty.
        adapter.setNewData(mDetailBean.approveTicketList)
    }

    companion object {
        fun newInstance(bean: ApproveDetailBean): ApproveRefundFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_approve_detail_bean", bean)
            val fragment = ApproveRefundFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
