/*
 * A medal list with company ranking, flight count and medal total, all as strings.
 */
package com.jallaza.travel.geelytravel.bean


data class MedalBean(
    var medalList: List<Medal> = emptyList(),
    var companyRanking: String = "",
    var flightsNum: String = "",
    var totalMedals: String = ""
) : BaseBean()
