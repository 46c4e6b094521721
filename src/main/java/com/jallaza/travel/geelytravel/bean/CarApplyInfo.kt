/*
 * The car application part of an approval: CarLine routes (a val), the time span, the car type,
 * and the violation price and reason.
 */
package com.jallaza.travel.geelytravel.bean


data class CarApplyInfo(
    val lineList: List<CarLine>? = null,
    var endDateTime: Long = 0L,
    var startDateTime: Long = 0L,
    var useCarType: String = "",
    var violationPrice: Double = 0.0,
    var violationReason: String = ""
) : BaseBean()
