/*
 * Binds one approval-level row per ApproveFlowPoint for a single passenger and records the
 * approver chosen for each level in mApproveMap under passengerCode. The map comes from the caller
 * and is changed in place, so the caller reads the picks straight from it. convert first makes
 * sure a ChooseApproveData entry exists for the row's level. It then fills that entry
 * automatically when there is one candidate, from selectPosition when it is set, or later from the
 * dialog that showApprovalDialog opens on a click. A pick can only be stored after convert has
 * created the passenger's list.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalUserData
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.extend.isNotNullOrEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter.AirTicketOrderApproveAdapter.ChooseApproveData
import com.jallaza.travel.geelytravel.widget.OrderItemView
import com.jallaza.travel.geelytravel.common.manager.ApproveManager as ApprovalLevelText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

class AirTicketCreateOrderChildApproveAdapter(
    private val passengerCode: String,
    private val passengerName: String,
    private val mApproveMap: MutableMap<String, MutableList<ChooseApproveData>>,
    mData: MutableList<ApproveFlowPoint>
) :
    BaseQuickAdapter<ApproveFlowPoint, BaseViewHolder>(
        R.layout.item_child_approve, mData
    ) {

    override fun convert(helper: BaseViewHolder, item: ApproveFlowPoint) {
        val orderItemView = helper.getView<OrderItemView>(R.id.order_item)
        orderItemView.setItemKey(ApprovalLevelText.getApproverIndexHint(item.level))
        // A negative level with no user name and no candidates counts as needing no approval. The
        // row shows the fixed no-approval text without an arrow and gets no map entry.
        if (item.level < 0 && item.userName.isNullOrEmpty() && item.approvalUserDatas.isNullOrEmpty()) {
            orderItemView.hideGo()
            orderItemView.setItemValue("无需审批")
        } else {
            if (isNotNullOrEmpty(item.approvalUserDatas)) {
                // The placeholder has empty index and user fields. The none check keeps one entry
                // per level when a row is rebound on scroll; binding level 2 twice leaves a single
                // level-2 entry. The first level seen for a passenger creates the list instead.
                if (isNotNullOrEmpty(mApproveMap[passengerCode])) {
                    if (mApproveMap[passengerCode]!!.none { it.level == item.level }) mApproveMap[passengerCode]!!.add(
                        ChooseApproveData(
                            passengerCode,
                            passengerName,
                            "",
                            item.level,
                            "",
                            "",
                            ""
                        )
                    )
                } else {
                    mApproveMap[passengerCode] = mutableListOf(
                        ChooseApproveData(
                            passengerCode,
                            passengerName,
                            "",
                            item.level,
                            "",
                            "",
                            ""
                        )
                    )
                }
            }
            if (isNotNullOrEmpty(item.approvalUserDatas)) {
                item.approvalUserDatas!!.let {
                    // With exactly one candidate the row is fixed. The entry gets index "0" and
                    // that user's fields, and a null name or code is stored as an empty string.
                    if (it.size == 1) {
                        orderItemView.hideGo()
                        orderItemView.setItemValue(it[0].name)
                        val approveList = mApproveMap[passengerCode]!!
                        approveList.forEach { data ->
                            if (data.level == item.level) {
                                data.index = "0"
                                data.level = item.level
                                data.approveUserName = it[0].name ?: ""
                                data.approveUserCode = it[0].userCode ?: ""
                                data.originalApproverCode = it[0].originalApproverCode ?: ""
                            }
                        }
                        // This puts the same list object back under the key; the loop above has
                        // already changed the matching entry in place.
                        mApproveMap[passengerCode] = approveList
                    } else {
                        // selectPosition is a string index into approvalUserDatas; for example,
                        // "1" with three candidates fills the entry from the second one. A
                        // non-numeric value makes toInt throw, and an index past the end of the
                        // list throws on access.
                        if (isNotNullOrEmpty(item.selectPosition)) {
                            val index = item.selectPosition?.toInt()
                            val name = it[index!!].name
                            orderItemView.showGo()
                            orderItemView.setRequire(true)
                            orderItemView.setItemValue(name)
                            //审批级别默认值
                            val approveList = mApproveMap[passengerCode]!!
                            approveList.forEach { data ->
                                if (data.level == item.level) {
                                    data.index = item.selectPosition ?: ""
                                    data.approveUserName = it[index].name ?: ""
                                    data.approveUserCode = it[index].userCode ?: ""
                                    data.originalApproverCode = it[index].originalApproverCode ?: ""
                                }
                            }
                            mApproveMap[passengerCode] = approveList
                        } else {
                            orderItemView.showGo()
                            orderItemView.setRequire(true)
                            orderItemView.setItemValue("请选择")
                            orderItemView.setRequire(false)
                        }
                    }
                }
            } else {
                // This branch runs when there are no candidates but the row did not count as
                // no-approval, for instance a positive level with an empty approvalUserDatas.
                orderItemView.hideGo()
                orderItemView.setItemValue("暂无审批人")
            }
        }

        // The listener is set on every row. onApproverClick ignores rows with no candidates or
        // with only one, so only rows with several candidates open the dialog.
        orderItemView.setOnClickListener {
            onApproverClick(item, this, orderItemView, it)
        }
    }

    private fun onApproverClick(
        info: ApproveFlowPoint,
        adapter: AirTicketCreateOrderChildApproveAdapter,
        view: OrderItemView,
        clickView: View
    ) {

        if (isNotNullOrEmpty(info.approvalUserDatas)) {
            val user = info.approvalUserDatas

            if (user!!.size == 1) {
                return
            }

            val approveUser = mutableListOf<String>()
            user.forEach {
                // Each label is the name followed by the account in brackets; name "A" with
                // accountInfo "001" gives "A(001)".
                approveUser.add(it.name + "(${it.accountInfo})")
            }

            val names = mutableListOf<String>()
            user.forEach {
                names.add(it.name ?: "")
            }

            adapter.showApprovalDialog(approveUser, user, info.level, view)
        }
    }

    private fun showApprovalDialog(
        approveUser: MutableList<String>,
        user: List<ApprovalUserData>,
        level: Int,
        view: OrderItemView
    ) {
        val dialog = MaterialDialog(mContext).title(text = "选择审批人")
        // The dialog index i is used directly on user. This works because approveUser was built
        // from the same list in the same order.
        dialog.listItems(items = approveUser) { _, i, _ ->
            view.setItemValue(user[i].name ?: "")
            view.setFixTextColor()
            // The pick is stored for positive levels and for any level the bind put in mApproveMap.
            if (level > 0 || mApproveMap.containsKey(passengerCode)) {
                val approveList = mApproveMap[passengerCode]!!
                // Only the entry with the clicked level changes. The stored index is the dialog
                // position as a string, the same form that convert copies from selectPosition.
                approveList.forEach { data ->
                    if (data.level == level) {
                        data.index = i.toString()
                        data.level = level
                        data.approveUserName = user[i].name ?: ""
                        data.approveUserCode = user[i].userCode ?: ""
                        data.originalApproverCode = user[i].originalApproverCode ?: ""
                    }
                }
                mApproveMap[passengerCode] = approveList
            }
        }
        dialog.show()
    }
}
