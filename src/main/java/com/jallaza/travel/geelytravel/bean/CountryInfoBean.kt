/*
 * A country's code and name.
 */
package com.jallaza.travel.geelytravel.bean


data class CountryInfoBean(
    var countryCode: String = "",
    var countryName: String = ""
) : BaseBean()
