/*
 * Groups approvers under one level string; each instance starts with its own empty, mutable
 * approver list.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketProxyPassengerApprovalConfigParam : BaseBean() {

    var level = ""
    var approvalNodeList = mutableListOf<AirTicketProxyPassengerApprovalNodeListParam>()
}
