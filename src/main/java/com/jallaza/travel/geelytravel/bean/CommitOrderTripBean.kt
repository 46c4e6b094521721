/*
 * A trip's depart and arrival city names and codes plus a range code, all nullable.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitOrderTripBean(
    var arrivalCity: String? = null,
    var arrivalCityCode: String? = null,
    var departCityCode: String? = null,
    var departureCity: String? = null,
    var rangeCode: String? = null
) : BaseBean()
