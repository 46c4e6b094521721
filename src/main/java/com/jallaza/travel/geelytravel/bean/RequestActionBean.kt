/*
 * A refund or change request: the chosen tickets (OrderActionInfoBean), the willReasonList and
 * unWillReasonList reasons, and the supply channel.
 */
package com.jallaza.travel.geelytravel.bean


data class RequestActionBean(
    var applyTicketInfo: List<OrderActionInfoBean>? = null,
    var unWillReasonList: List<GaugeReason>? = null,
    var willReasonList: List<GaugeReason>? = null,
    var supplyChannel: String = ""
) : BaseBean()
