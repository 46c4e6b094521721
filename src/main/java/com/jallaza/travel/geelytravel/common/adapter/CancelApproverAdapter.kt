/*
 * Shows one row per approval level of a cancellation flow and records which approver is chosen at
 * each level. Binding a row fills three maps keyed by level: it does this by itself for a single
 * candidate and writes empty strings when the user must choose. Tapping a row with several
 * candidates opens a list dialog, and the pick overwrites those entries.
 * buildApprovalProcessParams then turns the maps into request parameters, so it reflects only the
 * picks made before it is called.
 */
package com.jallaza.travel.geelytravel.common.adapter

import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalProcessParam
import com.jallaza.travel.geelytravel.bean.ApprovalStartProcess
import com.jallaza.travel.geelytravel.bean.CancelApproveFlow
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty as isNotEmptyList
import com.jallaza.travel.geelytravel.extend.setTextColorRes as setTextColorId

class CancelApproverAdapter :
    BaseQuickAdapter<CancelApproveFlow, BaseViewHolder>(R.layout.cancel_approver_item) {
    /**
     * Chosen approver user code per level; its keys decide which levels buildApprovalProcessParams
     * returns.
     */
    val userCodes = HashMap<Int, String>()
    val approverNames = HashMap<Int, String>()
    val originalApproverCodes = HashMap<Int, String>()
    override fun convert(helper: BaseViewHolder, item: CancelApproveFlow?) {
        val selectorLayout = helper.getView<LinearLayout>(R.id.selectApproverLayout)
        val approveTv = helper.getView<TextView>(R.id.approveTv)
        val levelText = helper.getView<TextView>(R.id.levelText)
        val approverArrow = helper.getView<ImageView>(R.id.imageView)
        item?.run {
            levelText.text = ApproveManager.getApproverIndexHint(level) + "："
            // A negative level with no candidates writes no map entry, so that level is left out
            // of the built parameters.
            if (level < 0 && (item.approvalUserDatas == null || item.approvalUserDatas!!.isEmpty())) {
                approveTv.text = "无需审批"
            } else if (item.approvalUserDatas?.size == 1) {
                approveTv.setTextColorId(R.color._999999)
                approveTv.text = item.approvalUserDatas!![0].name
                approverArrow.visibility = View.GONE
                userCodes[level] = item.approvalUserDatas!![0].userCode ?: ""
                approverNames[level] = item.approvalUserDatas!![0].name ?: ""
                originalApproverCodes[level] =
                        item.approvalUserDatas!![0].originalApproverCode ?: ""
            } else {
                // Covers several candidates and also a non-negative level with no candidates; the
                // level's entries stay empty strings until a dialog pick replaces them.
                approveTv.text = "请选择"
                approverArrow.visibility = View.VISIBLE
                approveTv.setTextColorId(R.color._ffba00)
                userCodes[level] = ""
                approverNames[level] = ""
                originalApproverCodes[level] = ""
            }
            selectorLayout.setOnClickListener {
                // Only more than one candidate opens the dialog; otherwise the tap does nothing.
                if (item.approvalUserDatas != null && item.approvalUserDatas.isNotEmptyList() && item.approvalUserDatas!!.size > 1) {
                    val names = ArrayList<String>(item.approvalUserDatas!!.size)
                    item.approvalUserDatas!!.forEach {
                        names.add(it.name ?: "")
                    }
                    showApprovalDialog(names, item.approvalUserDatas!!, level, approveTv)
                } else {
                    return@setOnClickListener
                }
            }
        }
    }
    private fun showApprovalDialog(
        names: List<String>,
        approvalUserDatas: List<ApprovalStartProcess>,
        level: Int,
        approveTv: TextView?
    ) {
        val dialog = MaterialDialog(mContext).title(text = "选择审批人")
        // names was built in the same order as approvalUserDatas, so the clicked index selects the
        // matching candidate.
        dialog.listItems(items = names) { _, index, _ ->
            approveTv?.text = approvalUserDatas[index].name ?: ""
            approveTv?.setTextColorId(R.color._999999)
            // every level keeps the picked approver
            userCodes[level] = approvalUserDatas[index].userCode ?: ""
            approverNames[level] = approvalUserDatas[index].name ?: ""
            originalApproverCodes[level] =
                    approvalUserDatas[index].originalApproverCode ?: ""
        }
        dialog.show()
    }
    /**
     * Makes one parameter per key of userCodes and reads the name and original code from the other
     * two maps under the same level. HashMap iteration does not follow level order, and unpicked
     * levels come through with empty strings. For example, level 1 with one candidate and level 2
     * left unpicked give two parameters, and the second has userCode "".
     */
    fun buildApprovalProcessParams(): List<ApprovalProcessParam> {
        val list = arrayListOf<ApprovalProcessParam>()
        for (entry in userCodes.entries) {
            ApprovalProcessParam().apply {
                level = entry.key
                userCode = entry.value
                name = approverNames[entry.key]
                originalApproverCode = originalApproverCodes[entry.key]
                list.add(this)
            }
        }
        return list
    }
}
