/*
 * Records a sub-order ID with its departure time and both city names.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketRefundOriginSegment(
    val subOrderId: String,
    val departDateTime: Long,
    val departCityName: String,
    val arrivalCityName: String
) : BaseBean()
