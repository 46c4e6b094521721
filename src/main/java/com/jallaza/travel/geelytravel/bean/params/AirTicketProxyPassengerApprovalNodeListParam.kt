/*
 * Name and code of one approver inside a levelled proxy approval group.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class AirTicketProxyPassengerApprovalNodeListParam : BaseBean() {
    var approverName = ""
    var approverCode = ""
}
