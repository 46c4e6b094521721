/*
 * Pairs one flight (OrderActionFlightBean) with the ticket a refund or change applies to;
 * RequestActionBean carries a list of these. selected is a nullable Boolean, so a check must
 * handle null apart from false.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderActionInfoBean(
    var applyFlight: OrderActionFlightBean? = null,
    var applyTicket: ApplyTicket? = null,
    var selected: Boolean? = null
) : BaseBean() {

    /** The ticket a refund or change applies to. */
    data class ApplyTicket(
        var ticketId: String? = null,
        var ticketNumber: String? = null,
        var ticketStatus: String? = null,
        var ticketUserStatus: String? = null,
        var passenger: String? = null,
        var price: Double? = null,
        var discountRate: Double? = null
    ) : BaseBean()
}
