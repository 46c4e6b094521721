/*
 * Mutable parameter holder for a flight history query, carrying route, airline, cabin, flight
 * number, carrier, vendor, platform and a numeric departure time.
 */
package com.jallaza.travel.geelytravel.bean

data class HistoryCommonRegressionParam(
    var departLocation: String,//出发地
    var arriveLocation: String,//目的地
    var airlineCode: String,//航司
    var cabinCode: String,//舱等
    var arr: String,
    var dpt: String,
    var dptTime: Long,
    var platform: String,
    var flightNumber: String,//航班号
    var carrier: String,//承运方
    var vendorData: String//供应商
) : BaseBean()
