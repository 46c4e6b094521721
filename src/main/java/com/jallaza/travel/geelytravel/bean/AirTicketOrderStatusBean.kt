/*
 * Carries an order's status code and its display description, and extends BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderStatusBean(
    val orderStatus: String,
    val orderStatusDesc: String
) : BaseBean()
