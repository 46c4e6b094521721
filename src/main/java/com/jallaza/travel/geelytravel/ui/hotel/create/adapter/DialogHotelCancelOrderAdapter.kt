/*
 * Binds one row per CancelDetail that lists the user's approvers grouped by approval level in a
 * nested list, and each bound item gets its own CancelApproverAdapter. Adapters are kept per item
 * by identity in itemAdapters. approverAdapters holds the same adapters in the order their rows
 * were first bound, and collectApprovalParams concatenates each one's parameters in that order.
 * Entries whose item is no longer in data are pruned every time a row binds.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.adapter

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.ApprovalProcessParam
import com.jallaza.travel.geelytravel.bean.ApprovalStartProcess
import com.jallaza.travel.geelytravel.bean.CancelApproveFlow
import com.jallaza.travel.geelytravel.bean.CancelDetail
import com.jallaza.travel.geelytravel.common.adapter.CancelApproverAdapter
import com.jallaza.travel.geelytravel.databinding.DialogItemHotelCancelOrderLayoutBinding
import com.jallaza.travel.geelytravel.widget.DividerDecoration
import com.jallaza.travel.geelytravel.extend.DensityUtils
import java.util.IdentityHashMap

/**
 * 酒店审批人
 */
class DialogHotelCancelOrderAdapter(data : MutableList<CancelDetail>) : BaseVBQuickAdapter<DialogItemHotelCancelOrderLayoutBinding, CancelDetail>(data) {
    private val approverAdapters = mutableListOf<CancelApproverAdapter>()
    /**
     * Keyed by object identity rather than equals, so two CancelDetail values that compare equal
     * still get separate nested adapters.
     */
    private val itemAdapters = IdentityHashMap<CancelDetail, CancelApproverAdapter>()
    override fun convert(
        viewBinding: DialogItemHotelCancelOrderLayoutBinding,
        viewHolder: BaseVBViewHolder<DialogItemHotelCancelOrderLayoutBinding>,
        item: CancelDetail
    ) {
        viewBinding.mediumBoldText.text = "${item.userName}的审批人"
        // one approval flow per distinct approval level
        val levels = item.approvalStartProcessList?.map { it.level }?.distinct()
        val approvalFlows = mutableListOf<CancelApproveFlow>()
        levels?.forEach {
            val approver = CancelApproveFlow().apply {
                level = it
                approvalUserDatas = mutableListOf<ApprovalStartProcess>()
                item.approvalStartProcessList?.forEach { approval ->
                    if (approval.level == it) {
                        approvalUserDatas?.add(approval)
                    }
                }
            }
            approvalFlows.add(approver)
        }
        // Drops adapters whose item is no longer in data by identity, then removes the same
        // adapters from approverAdapters so stale rows stop contributing parameters.
        itemAdapters.keys.retainAll { key -> data.any { it === key } }
        approverAdapters.retainAll { it in itemAdapters.values }
        val adapter = itemAdapters.getOrPut(item) { CancelApproverAdapter() }
        val recyclerView = viewBinding.recyclerView
        recyclerView.addItemDecoration(
            DividerDecoration(0, 0, 0, DensityUtils.dp2px(recyclerView.context, 1))
        )
        recyclerView.adapter = adapter
        adapter.setNewData(approvalFlows)
        // Kept so collectApprovalParams can read from the approver adapter of every bound row
        // still in the data.
        if (adapter !in approverAdapters) {
            approverAdapters.add(adapter)
        }
    }

    /**
     * Output order follows approverAdapters, which is the order rows were first bound rather than
     * the order of data; rows never bound contribute nothing.
     */
    fun collectApprovalParams() : List<ApprovalProcessParam> {
        val approvalProcessParams = mutableListOf<ApprovalProcessParam>()
        approverAdapters.forEach {
            val params = it.buildApprovalProcessParams()
            approvalProcessParams.addAll(params)
        }
        return approvalProcessParams
    }
}
