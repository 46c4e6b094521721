/*
 * Holds one itinerary leg of an inquiry: airports and travel date, as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketInquireVoyageList(
    //出发地机场
    val departLocation: String,
    //目的地机场
    val arrivalLocation: String,
    //出行时间
    val departDate: String
)
