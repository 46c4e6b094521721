/*
 * One policy rule as listed in Regulation.regularInfos: its name and value, weekday, leave time,
 * and from/to city and airport names and codes.
 */
package com.jallaza.travel.geelytravel.bean


data class RegularInfo(
    var leaveTime: Int? = null,
    var fromCityName: String? = null,
    var regularValue: String? = null,
    var toCityName: String? = null,
    var fromAirportName: String? = null,
    var regularName: String = "",
    var toAirportName: String? = null,
    var fromCityCode: String? = null,
    var toCityCode: String? = null,
    var weekDay: String = ""
) : BaseBean()
