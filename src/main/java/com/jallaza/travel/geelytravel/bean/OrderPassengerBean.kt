/*
 * One passenger's ticket on an order, used as the passenger of OrderPlaneBean. It has ticket ids
 * and code, an Int isChange marker, the old ticket id, psptType and psptId, and the violation
 * fields.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderPassengerBean(
    var ticketId: String? = null,
    var isChange: Int = 0,
    var name: String? = null,
    var ticketStatus: String? = null,
    var oldTicketId: String = "",
    var psptType: String = "",
    var psptId: String = "",
    var ticketCode: String = "",
    var remark: String? = null,
    var violationFlag: Int? = null,
    var violationPolicy: String = "",
    var violation: String = ""
) : BaseBean()
