/*
 * Shows the approval flow of one approval through ApproveFlowPresenter. The presenter is attached
 * when the view is set up, and the flow is requested with the id taken from the host intent.
 * Replies come back as showApproveFlows or showApproveEmpty. The flows are grouped by
 * ApproveManager.convertApproveFlowList before reaching the adapter, and a grouping with no
 * entries falls back to the empty view. The presenter is detached in onDestroyView.
 */
package com.jallaza.travel.geelytravel.ui.main.approval.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.architecture.contract.ApproveFlowContract
import com.jallaza.travel.geelytravel.architecture.presenter.ApproveFlowPresenter
import com.jallaza.travel.geelytravel.base.BaseFragment
import com.jallaza.travel.geelytravel.bean.ApproveFlowBean
import com.jallaza.travel.geelytravel.common.adapter.ApproveFlowAdapter
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import kotlinx.android.synthetic.main.fragment_approve_flow.*

/**
 * 审批流程：按审批级别分组展示审批人、状态、时间与意见。
 * 审批单号取自宿主 Activity 的 intent（key_approve_id）。
 */
class ApproveFlowFragment : BaseFragment(), ApproveFlowContract.View {

    companion object {
        fun newInstance(): ApproveFlowFragment {
            val fragment = ApproveFlowFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val presenter = ApproveFlowPresenter()
    private val flowAdapter = ApproveFlowAdapter()
    // Empty when the extra is missing; that empty id is still sent to getApproveFlow.
    private var approveId = ""

    override fun getLayoutId(): Int = R.layout.fragment_approve_flow

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        approveId = intent.getStringExtra("key_approve_id") ?: ""
    }

    override fun initView() {
        // Attached here and detached in onDestroyView, so the presenter's link follows the
        // fragment's view rather than the fragment.
        presenter.attachView(this)
        rv_approve_flow.layoutManager = LinearLayoutManager(activity)
        rv_approve_flow.adapter = flowAdapter
    }

    override fun initData() {
        super.initData()
        presenter.getApproveFlow(approveId)
    }

    override fun showApproveFlows(approveFlow: List<ApproveFlowBean>) {
        val groups = ApproveManager.convertApproveFlowList(approveFlow)
        if (groups.isEmpty()) {
            showApproveEmpty()
            return
        }
        // These views are looked up as nullable, so a reply arriving when there is no view leaves
        // these calls doing nothing.
        tv_approve_flow_empty?.visibility = View.GONE
        rv_approve_flow?.visibility = View.VISIBLE
        flowAdapter.setNewData(groups)
    }

    override fun showApproveEmpty() {
        rv_approve_flow?.visibility = View.GONE
        tv_approve_flow_empty?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
