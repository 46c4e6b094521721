/*
 * One policy plus the full list, which defaults to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelPolicy(
    var hotelPolicies: HotelPolicies? = null,
    var hotelPoliciesList: List<HotelPolicies> = emptyList()
) : BaseBean()
