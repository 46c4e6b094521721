/*
 * One region's hotel price standard with its per-pay-type config.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelPolicies(
    var price: String = "",
    var regionName: String = "",
    var hotelPoliciesConfig: HotelPoliciesConfig? = null
) : BaseBean()
