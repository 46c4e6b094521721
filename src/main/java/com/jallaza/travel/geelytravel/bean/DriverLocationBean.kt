/*
 * Driver status for a car order: status code, system time, direction, route data, retry time and
 * scene type.
 */
package com.jallaza.travel.geelytravel.bean


data class DriverLocationBean(
    var driverArrivePlaceTime: String? = null,
    var orderStatusCode: String = "",
    var systemTime: Double = 0.0,
    var direction: String = "",
    var driverInfoRoute: String = "",
    var retryTime: String = "",
    var sceneType: String = ""
) : BaseBean()
