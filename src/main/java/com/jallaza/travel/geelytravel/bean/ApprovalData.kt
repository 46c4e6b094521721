/*
 * Carries one approval record: its id and type, level and approver lists as ApproveFlowPoint
 * entries, and notify, SMS notifier, passenger and reception codes with their names.
 */
package com.jallaza.travel.geelytravel.bean

data class ApprovalData(
        val approvalId: Int,

        val approvalLevelDataResults: List<ApproveFlowPoint>,

        val approvalType: Int,

        val approverPersons: List<ApproveFlowPoint>,

        val businessCode: String,

        val isApproval: String,

        val notifyType: String,

        val passengerCode: String,

        val passengerName: String,

        val reception: String,

        val receptionName: String,

        val smsNotifier: String,

        val smsNotifierName: String,

        val type: String,

        val typeName: String
) : BaseBean() {

}
