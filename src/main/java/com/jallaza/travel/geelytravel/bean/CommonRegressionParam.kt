/*
 * Carries flight, cabin, airport, city, discount and vendor values for an airline regression
 * request; trailing fields default to false or empty strings, so callers may leave them out.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Extends BaseBean; data-class equals and copy cover only these constructor fields.
 */
data class CommonRegressionParam(
    var airlineCode: String,
    var cabinCode: String,
    var arrivalAirportCode: String,
    var departAirportCode: String,
    var departDateTime: String,
    var platform: String,
    var flightNumber: String,
    var carrier: String,
    var vendorData: String,
    var departCityCode: String,
    var arrivalCityCode: String,
    var discount: String,
    var discountAmount: String,
    var departLocation: String,
    var arriveLocation: String,
    var isChunQiuAviation: Boolean = false,// 是否为春秋航空的通用回归参数
    var cabinSign: String = "",
    var departDate: String = "",
    var orderSeq: String = "",
    var supplyChannel: String = ""
) : BaseBean()
