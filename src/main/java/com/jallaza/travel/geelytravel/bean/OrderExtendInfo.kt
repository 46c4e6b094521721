/*
 * Extra order fields businessTripNo, costBelong and costCenter, all empty by default.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderExtendInfo(
    var businessTripNo: String = "",
    var costBelong: String = "",
    var costCenter: String = ""
) : BaseBean()
