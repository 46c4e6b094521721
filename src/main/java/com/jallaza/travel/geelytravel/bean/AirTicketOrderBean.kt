/*
 * Holds a list of air-ticket order details with a total count.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderBean(
    val list: MutableList<AirTicketOrderDetail>,
    val total: Int
) : BaseBean()
