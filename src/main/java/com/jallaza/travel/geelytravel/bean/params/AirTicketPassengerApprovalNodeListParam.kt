/*
 * One approval node, with a level, an approver name and an approver code, all strings that default
 * to empty.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketPassengerApprovalNodeListParam : BaseBean() {
    var level = ""
    var approverName = ""
    var approverCode = ""
}
