/*
 * Shows one row per approval-flow level and records the approver picked for each level in three
 * maps keyed by level: user code, display name and original approver code. convert chooses the row
 * state for each level: no approval needed, a single fixed approver, a pending choice, or no
 * approver at all. A click on a row with several candidates either opens a dialog (two to five
 * candidates) or starts a chooser screen with request code 16 (more than five). getCurrentApprove
 * reads the maps, so it only covers levels bound so far and any picks made since. hasVerifyPerson
 * is only ever cleared here, never set back to true.
 */
package com.jallaza.travel.geelytravel.common.adapter

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalUserData
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.widget.OrderItemView
import org.jetbrains.anko.support.v4.startActivityForResult

class CreateOrderApproveAdapter(val fragment: Fragment) : BaseQuickAdapter<ApproveFlowPoint, BaseViewHolder>(R.layout.item_create_order_approve) {
    /**
     * Maps each level to its chosen user code; an empty string marks a level that still awaits a
     * pick. Only levels written to this map are returned by getCurrentApprove.
     */
    val mApproveMap = hashMapOf<Int, String>()
    val mPersonName = hashMapOf<Int, String>()
    val mApproveCode = hashMapOf<Int, String>()
    /**
     * Cleared when a bound level has no candidates and is not a skipped level; it stays false on
     * later rebinds.
     */
    var hasVerifyPerson = true

    /**
     * Builds one param for every key in mApproveMap, including levels whose code is still empty,
     * and fills name and original code from the sibling maps under the same key. The list follows
     * HashMap iteration order, not level order.
     */
    fun getCurrentApprove(): List<ApprovePersonParams> {
        val list = arrayListOf<ApprovePersonParams>()
        mApproveMap.forEach { entry ->
            val param = ApprovePersonParams()
            param.level = entry.key
            param.departmentCode = null
            param.userCode = entry.value
            param.name = mPersonName[entry.key]
            param.originalApproverCode = mApproveCode[entry.key]
            list.add(param)
        }
        return list
    }

    override fun convert(helper: BaseViewHolder, item: ApproveFlowPoint) {
        val view = helper.getView<OrderItemView>(R.id.itemView)
        view.itemKey = ApproveManager.getApproverIndexHint(item.level)
        when {
            // A negative level with neither a user name nor candidates is skipped, and nothing is
            // written to the maps, so getCurrentApprove leaves it out.
            item.level < 0 && (item.userName.isNullOrEmpty() && isNullOrEmpty(item.approvalUserDatas)) -> {
                view.hideGo()
                view.itemValue = "无需审批"
            }
            isNotEmpty(item.approvalUserDatas) -> {
                // With exactly one candidate there is nothing to choose, so the arrow is hidden
                // and the approver is stored at once.
                if (item.approvalUserDatas!!.size == 1) {
                    view.hideGo()
                    view.itemValue = item.approvalUserDatas!![0].name
                    mApproveMap[item.level] = item.approvalUserDatas!![0].userCode ?: ""
                    mPersonName[item.level] = item.approvalUserDatas!![0].name ?: ""
                    mApproveCode[item.level] = item.approvalUserDatas!![0].originalApproverCode ?: ""
                } else {
                    // Two to five approvers are picked in a dialog; otherwise a previously chosen position is shown
                    when (item.approvalUserDatas!!.size) {
                        in 2..5 -> {
                            view.showGo()
                            view.require = true
                            // A rebind keeps a dialog pick that is still among this level's
                            // approvers; otherwise the level is blank until the dialog stores one.
                            val chosenCode = mApproveMap[item.level] ?: ""
                            // For example, a stored code A stays chosen while the candidates are
                            // [A, B]; if they become [C, D], the level goes back to "请选择" and its
                            // entries are emptied.
                            if (chosenCode != "" && item.approvalUserDatas!!.any { it.userCode == chosenCode }) {
                                view.itemValue = mPersonName[item.level] ?: ""
                                view.setFixTextColor()
                            } else {
                                view.itemValue = "请选择"
                                view.setNormalTextColor()
                                mApproveMap[item.level] = ""
                                mPersonName[item.level] = ""
                                mApproveCode[item.level] = ""
                            }
                        }
                        else -> {
                            if (item.selectPosition.isNotNullOrEmpty()) {
                                // selectPosition must hold a numeric index within
                                // approvalUserDatas; toInt and the list lookup both rely on that.
                                val pos = item.selectPosition!!.toInt()
                                val name = item.approvalUserDatas!![pos].name
                                view.showGo()
                                view.require = true
                                view.itemValue = name
                                mApproveMap[item.level] = item.approvalUserDatas!![pos].userCode ?: ""
                                mPersonName[item.level] = item.approvalUserDatas!![pos].name ?: ""
                                mApproveCode[item.level] = item.approvalUserDatas!![pos].originalApproverCode ?: ""

                            } else {
                                view.showGo()
                                view.require = true
                                view.itemValue = "请选择"
                                view.setNormalTextColor()
                                mApproveMap[item.level] = ""
                                mPersonName[item.level] = ""
                                mApproveCode[item.level] = ""
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached when there are no candidates and the skip case does not apply, such as a
                // level of zero or more with an empty list. The maps are left untouched here.
                view.hideGo()
                view.itemValue = "暂无审批人"

                hasVerifyPerson = false
            }
        }
        // The listener is set again on each bind and only acts when a level has more than one
        // candidate.
        view.setOnClickListener {
            if (isNotEmpty(item.approvalUserDatas) && item.approvalUserDatas!!.size != 1) {
                val approves = arrayListOf<String>()
                item.approvalUserDatas!!.forEach {
                    // Each label joins name and accountInfo; the chooser screen receives both the
                    // plain names and these labels.
                    approves.add("${it.name}(${it.accountInfo})")
                }
                val list = item.approvalUserDatas!!.map { it.name ?: "" }
                when (list.size) {
                    in 2..5 -> {
                        showApprovalDialog(approves, item.approvalUserDatas!!, item.level, view)
                    }
                    else -> {
                        if (list.size > 5) {
                            // The row's adapter position is passed as content so that a result
                            // from request code 16 can be tied back to this row.
                            fragment.startActivityForResult<ChooseCommonDateActivity>(16, "title" to "审批人", "keywordList" to list, "content" to helper.adapterPosition.toString(), "accountInfoList" to approves)
                        }
                    }
                }
            }
        }
    }

    private fun showApprovalDialog(approves: List<String>,
                                   approvalUserDatas: List<ApprovalUserData>,
                                   level: Int,
                                   itemView: OrderItemView) {
        MaterialDialog(mContext).show {
            title(text = "选择审批人")
            // The index lines up with approvalUserDatas because approves was built from it in the
            // same order.
            listItems(items = approves) { _, index, _ ->
                val name = approvalUserDatas[index].name
                // The view is updated directly without notifying the adapter; a later bind reads
                // the pick back from mPersonName through the two-to-five branch.
                itemView.itemValue = name ?: ""
                itemView.setFixTextColor()
                // A pick is stored for every level the bind put in the maps.
                if (level > 0 || mApproveMap.containsKey(level)) {
                    mApproveMap[level] = approvalUserDatas[index].userCode ?: ""
                    mPersonName[level] = name ?: ""
                    mApproveCode[level] = approvalUserDatas[index].originalApproverCode ?: ""
                }
            }
        }
    }
}
