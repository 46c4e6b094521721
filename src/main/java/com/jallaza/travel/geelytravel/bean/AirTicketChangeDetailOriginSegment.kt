/*
 * Holds the original flight segment, with the same fields as the changed segment.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketChangeDetailOriginSegment(
    val subOrderId: String,
    val departDateTime: Long,
    val departCityName: String,
    val arrivalCityName: String
) : BaseBean()
