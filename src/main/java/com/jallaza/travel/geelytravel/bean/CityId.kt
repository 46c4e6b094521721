/*
 * A city's Long id, name and timezone, all nullable.
 */
package com.jallaza.travel.geelytravel.bean


class CityId(
    var cityId: Long? = null,
    var cityName: String? = null,
    var timezone: String? = null
) : BaseBean()
