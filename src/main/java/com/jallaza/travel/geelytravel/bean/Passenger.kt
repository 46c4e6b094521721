/*
 * A passenger's ticket: id, code, status, change marker, violation flag, psptId and psptType,
 * remark and old ticket id. It is shaped like OrderPassengerBean, but without the violation texts.
 */
package com.jallaza.travel.geelytravel.bean


data class Passenger(
    var ticketId: String = "",
    var name: String? = null,
    var isChange: Int = 0,
    var ticketCode: String = "",
    var ticketStatus: String? = null,
    var violationFlag: Int? = null,
    var psptId: String = "",
    var psptType: String = "",
    var remark: String = "",
    var oldTicketId: String = ""
) : BaseBean()
