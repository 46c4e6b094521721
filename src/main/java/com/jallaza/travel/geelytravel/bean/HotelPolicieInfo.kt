package com.jallaza.travel.geelytravel.bean


/**
 * One payment mode's hotel policy (prepaid "PP" or pay-at-hotel "FG"): the pay type, whether a
 * room over the standard may be booked, and whether the order gets an invoice.
 */
data class HotelPolicieInfo(
    var payType: String? = null,
    var violationBookable: String? = null,
    var orderBillBookable: String? = null
) : BaseBean()
