/*
 * One leg of a route: the depart and arrive cities, each with a Long time and a text time.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveRouteBean(
    var arriveCity: String = "",
    var arriveTime: Long = 0L,
    var arriveTimeStr: String = "",
    var departCity: String = "",
    var departTime: Long = 0L,
    var departTimeStr: String = ""
) : BaseBean()
