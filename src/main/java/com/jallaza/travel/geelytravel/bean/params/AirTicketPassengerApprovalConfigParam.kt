/*
 * Holds a passenger's approval settings: a flag, a type, notifier text, and two lists, one of flat
 * approver nodes and one of levelled groups that each nest their own approvers.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketPassengerApprovalConfigParam : BaseBean() {
    var approvalFlag = false
    var approvalType = ""
    var approvalNodeList = mutableListOf<AirTicketPassengerApprovalNodeListParam>()
    var approvalList = mutableListOf<AirTicketProxyPassengerApprovalConfigParam>()
    var smsNotifier = ""
    var smsNotifierName = ""
    var notifyType = ""
}
