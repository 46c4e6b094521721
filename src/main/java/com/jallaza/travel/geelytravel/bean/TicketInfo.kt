/*
 * Describes one flight: airline, flight number, departure and arrival city, airport and time as
 * strings, and a Double price.
 */
package com.jallaza.travel.geelytravel.bean

data class TicketInfo(val airlineCode: String,
                      val arriveAirport: String,
                      val arriveCity: String,
                      val arriveTime: String,
                      val departAirport: String,
                      val departCity: String,
                      val departTime: String,
                      val flightNum: String,
                      val price: Double)
