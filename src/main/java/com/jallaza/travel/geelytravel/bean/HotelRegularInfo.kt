/*
 * One rule row: its type and value as strings.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelRegularInfo(
    var regularType: String = "",
    var value: String = ""
) : BaseBean()
