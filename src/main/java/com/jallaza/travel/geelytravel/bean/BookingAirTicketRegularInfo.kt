/*
 * Holds one named booking rule, with its type and value as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class BookingAirTicketRegularInfo(val regularName: String,
                                       val regularType: String,
                                       val regularValue: String,
                                       val ruleCode: Any) : BaseBean()
