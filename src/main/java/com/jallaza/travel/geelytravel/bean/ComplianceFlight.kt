/*
 * Carries one flight's airline, route, terminals, times, cabin, baggage, transit, discount and
 * price as read-only values compared field by field.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Unlike the company beans, it extends no BaseBean. Both times and discountRate are whole numbers,
 * while price is a Double.
 */
data class ComplianceFlight(val airlineCode: String, val airlineLogo: String, val airlineName: String, val arriveAirport: String, val arriveCity: String,
                            val arriveTerminal: String, val arriveTime: Int, val cabinClassName: String, val cabinCode: String, val consignBaggage: String,
                            val departAirport: String, val departCity: String, val departTerminal: String, val departTime: Int, val discountRate: Int,
                            val flightNum: String, val price: Double, val transit: String)
