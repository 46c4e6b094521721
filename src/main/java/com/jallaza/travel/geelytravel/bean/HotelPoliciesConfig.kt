/*
 * Policies for pay-at-hotel (FG) and prepaid (PP), either of which may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelPoliciesConfig(
    var hotelPolicieInfoFG: HotelPolicieInfo? = null,
    var hotelPolicieInfoPP: HotelPolicieInfo? = null
) : BaseBean()
