/*
 * Binds one approval card per passenger, each holding a nested list of approval levels shown by
 * AirTicketCreateOrderChildApproveAdapter. Every child adapter receives the same
 * chooseApproveDataMap, so approver choices from all cards collect in one public map. A reception
 * row appears only when the passenger's approval config names someone.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.adapter

import android.view.View

import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBQuickAdapter
import com.jallaza.travel.geelytravel.base.geely.adapter.BaseVBViewHolder
import com.jallaza.travel.geelytravel.bean.ApproveFlowPoint
import com.jallaza.travel.geelytravel.bean.BookingAirTicketDetailPassenger
import com.jallaza.travel.geelytravel.databinding.ItemAirTicketOrderApproveLayoutBinding
import com.jallaza.travel.geelytravel.extend.isNullOrEmptyList as isEmptyList
import com.jallaza.travel.geelytravel.extend.isNotEmpty

class AirTicketOrderApproveAdapter :
    BaseVBQuickAdapter<ItemAirTicketOrderApproveLayoutBinding, BookingAirTicketDetailPassenger>() {

    /**
     * Handed by reference to every child adapter, and it lives on this adapter, so its
     * ChooseApproveData lists outlast rebinding.
     */
    val chooseApproveDataMap = mutableMapOf<String, MutableList<ChooseApproveData>>()

    private val childApproveAdapterMap = mutableMapOf<String, AirTicketCreateOrderChildApproveAdapter>()


    override fun bindItem(
        viewBinding: ItemAirTicketOrderApproveLayoutBinding,
        viewHolder: BaseVBViewHolder<ItemAirTicketOrderApproveLayoutBinding>,
        item: BookingAirTicketDetailPassenger
    ) {
        viewBinding.apply {
            titleText.text = "${item.passengerName}的审批人/通知人"
            // Copies the levels into a new list so the placeholder added below never changes the
            // passenger's own config list.
            val createOrderDataList = mutableListOf<ApproveFlowPoint>()
            createOrderDataList.addAll(item.approvalConfig.approvalLevelDataResults)

            // An approval type of 0 or an empty level list still yields one row: a placeholder
            // point with businessLevel -1.
            if (item.approvalConfig.approvalType == 0 || isEmptyList(createOrderDataList)) {
                createOrderDataList.add(ApproveFlowPoint(businessLevel = -1))
            }

            // A new child adapter is built on every bind; the name shown is the selected card name
            // when it is non-empty, otherwise the passenger name.
            val adapter = AirTicketCreateOrderChildApproveAdapter(
                item.passengerCode,
                if (isNotEmpty(item.selectCardName)) item.selectCardName?: "" else item.passengerName,
                chooseApproveDataMap,
                createOrderDataList)
            approveList.adapter = adapter
            // Reset to hidden first, because a recycled view may still show the previous
            // passenger's reception row.
            orderItemView.visibility = View.GONE
            // 接待人
            if (isNotEmpty(item.approvalConfig.receptionName)) {
                orderItemView.visibility = View.VISIBLE
                orderItemView.setContextValue(item.approvalConfig.receptionName, item.approvalConfig.reception)
            }

        }
    }

    data class ChooseApproveData(
        val passengerCode: String,
        val passengerName: String,
        var index: String,
        var level: Int,
        var approveUserName: String,
        var approveUserCode: String,
        var originalApproverCode: String
    )
}
