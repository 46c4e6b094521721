/*
 * Shows each level of a hotel approval flow as one OrderItemView row and records the approver
 * picked for each level in three maps that share the level as key. convert sets a row's state from
 * its approver count. No approvers means nothing to pick, one approver is filled in at once, two
 * to five open a list dialog, and more than five start a selection page from the fragment.
 * getPartApprove turns the maps into request params, so it reflects only the rows bound so far and
 * the picks made in them.
 */
package com.jallaza.travel.geelytravel.common.adapter

import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.bean.ApprovalUserData
import com.jallaza.travel.geelytravel.bean.HotelApproveFlow
import com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams
import com.jallaza.travel.geelytravel.common.manager.ApproveManager
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.extend.isNotEmpty
import com.jallaza.travel.geelytravel.extend.isNullOrEmpty
import com.jallaza.travel.geelytravel.ui.main.main.ChooseCommonDateActivity
import com.jallaza.travel.geelytravel.widget.OrderItemView
import org.jetbrains.anko.intentFor

/**
 * The fragment is kept so that a click on a row with more than five approvers can start the
 * selection page for a result.
 */
class CreateHotelOrderApproveAdapter(val fragment: Fragment) :
        BaseQuickAdapter<HotelApproveFlow, BaseViewHolder>(R.layout.item_create_approve) {

    //存储包含审批节点，但是不能同款的，dialog选择或存储到这里
    val mApproveMap = HashMap<Int, String>() //key为审批层级，value为原始的userCode
    val mPersonName = HashMap<Int, String>() //key为审批层级，value为姓名
    val mApproveCode = HashMap<Int, String>()//key为审批层级，value为originalApproverCode

    /**
     * Starts true and is set to false in convert whenever a bound level has no approvers. Nothing
     * here sets it back, so one such level keeps it false for the adapter's lifetime.
     */
    var hasVerifyPerson = true

    /**
     * Builds one entry per level in mApproveMap, including levels still holding the ""
     * placeholder. The order follows HashMap iteration, not level order. Name and
     * originalApproverCode come from the other maps under the same level.
     */
    fun getPartApprove(): List<ApprovePersonParams> {
        val list = mutableListOf<ApprovePersonParams>()
        mApproveMap.forEach { entry ->
            ApprovePersonParams().apply {
                level = entry.key
                departmentCode = null
                userCode = entry.value
                name = mPersonName[entry.key]
                originalApproverCode = mApproveCode[entry.key]
                list.add(this)
            }
        }
        return list
    }

    /**
     * 酒店审批流程都是单选
     */
    override fun convert(helper: BaseViewHolder, item: HotelApproveFlow) {
        helper.getView<OrderItemView>(R.id.itemHotelPassenger).apply {
            // The row label is chosen by ApproveManager from the level alone.
            itemKey = ApproveManager.getApproverIndexHint(item.level)
            //1.是否有审批人
            when {
                // A negative level with neither a userName nor approvers needs no approval. A
                // negative level that has a userName but no approvers falls through to the last
                // branch and is treated as missing an approver.
                item.level < 0 && (item.userName.isNullOrEmpty() && item.approvalUserDatas.isNullOrEmpty()) -> {
                    hideGo()
                    itemValue = "无需审批"
                }
                item.approvalUserDatas.isNotEmpty() == true -> {
                    //2.审批人只有一条，默认展示, 不可点击
                    if (item.approvalUserDatas!!.count() == 1) {
                        hideGo()
                        itemValue = item.approvalUserDatas!![0].name
                        mApproveMap[item.level] = item.approvalUserDatas!![0].userCode ?: ""
                        mPersonName[item.level] = item.approvalUserDatas!![0].name ?: ""
                        mApproveCode[item.level] = item.approvalUserDatas!![0].originalApproverCode ?: ""
                    } else {//审批人有多条
                        when (item.approvalUserDatas!!.count()) {
                            //审批人在2-5条之间，点击弹框选择
                            in 2..5 -> {
                                showGo()
                                require = true
                                // The "" placeholder keeps this level in getPartApprove until the
                                // dialog fills it. A rebind keeps a dialog choice that is still
                                // among this level's approvers, because it lives only in these maps.
                                val chosenCode = mApproveMap[item.level] ?: ""
                                if (chosenCode != "" && item.approvalUserDatas!!.any { it.userCode == chosenCode }) {
                                    itemValue = mPersonName[item.level] ?: ""
                                    setFixTextColor()
                                } else {
                                    itemValue = "请选择"//灰色字体
                                    setNormalTextColor()
                                    mApproveMap[item.level] = ""
                                    mPersonName[item.level] = ""
                                    mApproveCode[item.level] = ""
                                }
                            }
                            //审批人超过5条，使用选择页面返回的选中位置
                            else -> {
                                // selectPosition is a string index into approvalUserDatas. For
                                // example, "3" with eight approvers picks the fourth entry. toInt
                                // throws on text that is not a number, and the list lookup throws
                                // on an index past the end.
                                if (StringUtils.isNotEmpty(item.selectPosition)) {
                                    val selectPosition = item.selectPosition.toInt()
                                    val name = item.approvalUserDatas!![selectPosition].name
                                    showGo()
                                    require = true
                                    itemValue = name
                                    mApproveMap[item.level] = item.approvalUserDatas!![selectPosition].userCode ?: ""
                                    mPersonName[item.level] = name ?: ""
                                    mApproveCode[item.level] = item.approvalUserDatas!![selectPosition].originalApproverCode ?: ""
                                } else {//表示没有选中项
                                    showGo()
                                    require = true
                                    itemValue = "请选择"//灰色字体
                                    setNormalTextColor()
                                    // Blank values keep the level present in getPartApprove while
                                    // the row still shows the prompt.
                                    mApproveMap[item.level] = ""
                                    mPersonName[item.level] = ""
                                    mApproveCode[item.level] = ""
                                }
                            }
                        }
                    }
                }
                //3.审批人为空，不可点击
                else -> {
                    hideGo()
                    itemValue = "暂无审批人"
                    // Only this branch ever lowers the flag.
                    this@CreateHotelOrderApproveAdapter.hasVerifyPerson = false
                }
            }

            // A new listener is attached on each bind, so it always holds this row's current item,
            // view and holder.
            setOnClickListener(ApproveClickListener(item, this@CreateHotelOrderApproveAdapter, this, helper))
        }
    }

    //审批人点击事件
    private class ApproveClickListener(private val flow: HotelApproveFlow,
                                       private val adapter: CreateHotelOrderApproveAdapter,
                                       private val itemView: OrderItemView,
                                       private val holder: BaseViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            // Rows with no approvers, or with exactly one, ignore clicks.
            if (flow.approvalUserDatas.isNotEmpty()) {
                flow.approvalUserDatas?.let { list ->
                    if (list.count() == 1) {
                        return
                    }
                    val accountList = mutableListOf<String>()
                    list.forEach {
                        // Each entry reads as name(accountInfo). These strings are what the user
                        // sees in the dialog and on the selection page.
                        accountList.add("${it.name}(${it.accountInfo})")
                    }

                    // Names only, in the same order as accountList. Both lists have one entry per
                    // approver, so either count equals the approver count.
                    val approvalList = arrayListOf<String>()
                    list.forEach {
                        approvalList.add(it.name ?: "")
                    }
                    //审批人在2-5条之间弹框选择，超过5条进入选择页面
                    when (approvalList.count()) {
                        in 2..5 -> {
                            adapter.showApprovalDialog(accountList, list, flow.level, itemView)
                        }
                        else -> {
                            adapter.fragment.run {
                                // Counts of zero and one have already returned, so this branch
                                // runs only for more than five approvers.
                                if (approvalList.count() > 5) {
                                    // Request code 17, plus the row's adapter position sent as
                                    // "content", lets the fragment's result handling find the row.
                                    // activity!! requires the fragment to be attached when the
                                    // click happens.
                                    startActivityForResult(activity!!.intentFor<ChooseCommonDateActivity>(
                                            "title" to "审批人",
                                            "keywordList" to approvalList,
                                            "content" to holder.adapterPosition.toString(), //content 用于存入 itemPosition
                                            "accountInfoList" to accountList),//审批人带信息
                                            17)
                                }
                            }
                        }

                    }
                }
            }

        }
    }


    /**
     * The dialog index maps back into approvalUserDatas because approveList was built from that
     * list in the same order.
     */
    private fun showApprovalDialog(approveList: List<String>, approvalUserDatas: List<ApprovalUserData>,
                                   level: Int, itemView: OrderItemView?) {
        MaterialDialog(this.mContext).show {
            title(text = "选择审批人")
            listItems(items = approveList,
                    selection = { _, index, _ ->
                        itemView?.itemValue = approvalUserDatas[index].name ?: ""
                        itemView?.setFixTextColor()
                        if (level > 0 || mApproveMap.containsKey(level)) {
                            mApproveMap[level] = approvalUserDatas[index].userCode ?: ""
                            mPersonName[level] = approvalUserDatas[index].name ?: ""
                            mApproveCode[level] = approvalUserDatas[index].originalApproverCode ?: ""
                        }
                    })
        }
    }

}
