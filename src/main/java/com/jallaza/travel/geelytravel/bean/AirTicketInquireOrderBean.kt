/*
 * Pairs a list of inquiry order details with a separately reported total count.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketInquireOrderBean(
    val list: List<AirTicketInquireOrderDetail>,
    val total: Int
)
