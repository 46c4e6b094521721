package com.jallaza.travel.geelytravel.bean

/**
 * A car itinerary's detail. orderType: 1 实时用车, 2 预约用车, 3 接机, 4 送机.
 */
class CarStrokeDetail(
    var itineraryId: String = "",
    var orderNo: String = "",
    var orderStatus: String = "",
    var orderType: String = "",
    var cityName: String = "",
    var originName: String = "",
    var arrivalName: String = "",
    var originTime: Long = 0L,
    var carType: String = "",
    var driverName: String = "",
    var driverPhone: String = "",
    var licensePlate: String = "",
    var price: Double = 0.0
) : BaseBean()
