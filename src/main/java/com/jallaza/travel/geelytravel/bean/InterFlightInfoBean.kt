/*
 * One international flight offer: cabin classes, times, discount, flight numbers, transit cities,
 * baggage, flight time, price and cities. departTime is a Long but arriveTime is a String, and
 * flightNum and cabinClassName are lists.
 */
package com.jallaza.travel.geelytravel.bean


data class InterFlightInfoBean(
    var cabinClassName: List<String>? = null,
    var arriveTimeStr: String = "",
    var departTimeStr: String = "",
    var discountRate: String = "",
    var arriveTime: String = "",
    var departTime: Long = 0L,
    var flightNum: List<String>? = null,
    var transit: String = "",
    var transitCityList: List<String>? = null,
    var airlineCode: String? = null,
    var consignBaggage: String = "",
    var flightTime: String = "",
    var price: Double = 0.0,
    var departCity: String? = null,
    var arriveCity: String? = null,
    var travelNum: String? = null
) : BaseBean()
