/*
 * Binds one row per approval level, showing the approver for that level on an OrderItemView and
 * recording the chosen approver in three maps keyed by level: user code, name and original
 * approver code. convert picks a display state from the number of candidates. One candidate is
 * fixed and recorded. Two to five are chosen from a MaterialDialog list. More than five open
 * ChooseCommonDateActivity through the owning fragment. Dialog picks write back into the same
 * maps, and getApprovers turns those maps into Approver objects, so it covers only levels that
 * have been bound.
 */
package com.jallaza.travel.geelytravel.ui.application

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.BusinessApprovalLevelDataResult
import com.jallaza.travel.geelytravel.bean.BusinessApprovalUserData
import com.jallaza.travel.geelytravel.bean.params.Approver
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.widget.OrderItemView
import com.google.gson.Gson

import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.list.listItems

import com.jallaza.travel.geelytravel.common.manager.ApproveManager

import org.jetbrains.anko.internals.AnkoInternals

class BusinessApproveAdapter(private val fragment: Fragment) :
    BaseQuickAdapter<BusinessApprovalLevelDataResult, BaseViewHolder>(R.layout.item_approver) {
    /**
     * Keyed by approval level, and an empty string marks a level that still needs a choice. The
     * three maps are always written together under the same key.
     */
    val userCodes = HashMap<Int, String>()
    val userNames = HashMap<Int, String>()
    val originalApproverCodes = HashMap<Int, String>()
    /**
     * Set to false once any bound level has no candidates, and nothing in this class sets it back
     * to true.
     */
    var hasApprovers = true
        private set
    override fun convert(helper: BaseViewHolder, item: BusinessApprovalLevelDataResult) {
        val itemView: OrderItemView = helper.getView(R.id.ivApprover)
        itemView.setItemKey(ApproveManager.getApproverIndexHint(item.level))
        // A negative level with no name and no candidates gets fixed text and records nothing, so
        // that level is absent from getApprovers.
        if (item.level < 0 && item.userName.isNullOrEmpty() && item.approvalUserDatas.isNullOrEmpty()) {
            itemView.hideGo()
            itemView.setItemValue("无需审批")
        } else if (item.approvalUserDatas.isNotEmpty()) {
            if (item.approvalUserDatas.size == 1) {
                itemView.hideGo()
                itemView.setItemValue(item.approvalUserDatas[0].name)
                userCodes[item.level] = item.approvalUserDatas[0].userCode ?: ""
                userNames[item.level] = item.approvalUserDatas[0].name ?: ""
                originalApproverCodes[item.level] = item.approvalUserDatas[0].originalApproverCode ?: ""
            } else if (item.approvalUserDatas.size in 2..5) {
                itemView.showGo()
                itemView.setRequire(true)
                // On rebind, a choice already stored for this level is kept if that code is still
                // among the candidates; otherwise the level is reset to empty strings.
                val chosenCode = userCodes[item.level]
                val chosen = if (chosenCode.isNullOrEmpty()) null else item.approvalUserDatas.firstOrNull { it.userCode == chosenCode }
                if (chosen != null) {
                    itemView.setItemValue(chosen.name ?: "")
                    itemView.setFixTextColor()
                } else {
                    itemView.setItemValue("请选择")
                    itemView.setNormalTextColor()
                    userCodes[item.level] = ""
                    userNames[item.level] = ""
                    originalApproverCodes[item.level] = ""
                }


            } else if (item.selectPosition.isNotNullOrEmpty()) {
                val position = item.selectPosition.toInt()
                val name = item.approvalUserDatas[position].name
                itemView.showGo()
                itemView.setRequire(true)
                itemView.setItemValue(name)
                userCodes[item.level] = item.approvalUserDatas[position].userCode ?: ""
                userNames[item.level] = item.approvalUserDatas[position].name ?: ""
                originalApproverCodes[item.level] = item.approvalUserDatas[position].originalApproverCode ?: ""
            } else {
                itemView.showGo()
                itemView.setRequire(true)
                itemView.setItemValue("请选择")
                itemView.setNormalTextColor()
                userCodes[item.level] = ""
                userNames[item.level] = ""
                originalApproverCodes[item.level] = ""

            }
        } else {
            itemView.hideGo()
            itemView.setItemValue("暂无审批人")
            hasApprovers = false
        }
        // Re-set on every bind so the listener captures this row's current item and holder.
        itemView.setOnClickListener {
            onItemClick(item, this, itemView, helper)
        }
    }

    private fun onItemClick(
        item: BusinessApprovalLevelDataResult,
        adapter: BusinessApproveAdapter,
        itemView: OrderItemView,
        helper: BaseViewHolder
    ) {
        if (item.approvalUserDatas.isNotEmpty()) {
            // A single candidate was already fixed and recorded in convert, so the click does
            // nothing.
            if (item.approvalUserDatas.size == 1) return
            val userNameWithMailBox = item.approvalUserDatas.map {
                "${it.name}(${it.mailBox})"
            }
            val userNames = item.approvalUserDatas.map { it.name ?: "" }
            if (userNames.size in 2..5) {
                adapter.showApprovalDialog(userNameWithMailBox, item.approvalUserDatas, item.level, itemView)
            } else if (userNames.size > 5) {
                //人数较多时跳到选人搜索界面
                val params = arrayOf(
                    "title" to "审批人",
                    "keywordList" to userNames,
                    "content" to helper.adapterPosition.toString(),
                    "accountInfoList" to userNameWithMailBox,
                )
                Gson().toJson(params)
                fragment.startActivityForResult(
                    AnkoInternals.createIntent(
                        fragment.activity!!, ChooseCommonDateActivity::class.java,
                        params
                    ), 17
                )
            }
        }
    }

    private fun showApprovalDialog(
        userNames: List<String>,
        approvalUserDatas: List<BusinessApprovalUserData>,
        level: Int,
        itemView: OrderItemView?
    ) {
        // mContext is the context held by BaseQuickAdapter.
        val dialog = MaterialDialog(mContext).title(text = "选择审批人")
        dialog.listItems(items = userNames, selection = { _, index, _ ->
            itemView?.setItemValue(approvalUserDatas[index].name ?: "")
            itemView?.setFixTextColor()
            if (level > 0 || userCodes.containsKey(level)) {
                userCodes[level] = approvalUserDatas[index].userCode ?: ""
                this.userNames[level] = approvalUserDatas[index].name ?: ""
                originalApproverCodes[level] = approvalUserDatas[index].originalApproverCode ?: ""
            }
        }
        )
        dialog.show()
    }

    /**
     * Builds one Approver per userCodes entry with the level as a Double. Order follows HashMap
     * iteration, not level order.
     */
    fun getApprovers(): List<Approver> {
        val approvers: MutableList<Approver> = mutableListOf()
        userCodes.entries.forEach { item ->
            approvers.add(Approver(item.value, item.key.toDouble(), userNames[item.key].toString(), originalApproverCodes[item.key].toString()))
        }
        return approvers
    }
}
