/*
 * A hotel summary with hotel, city and location ids, name, score, lowest price, photos, address,
 * compliance, tags and stars. userScoreValue is a string here but a Double in HotelBaseInfo.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelCollectBean(
    var hotelName: String = "",
    var userScoreValue: String? = null,
    var lowestPrice: Double? = null,
    var hotelNameEn: String = "",
    var hotelPhotos: List<HotelPhotos>? = null,
    var address: String = "",
    var compliance: String = "",
    var hotelTags: List<String>? = null,
    var starRating: Int? = null,
    var hotelId: String? = null,
    var cityId: Long? = null,
    var cityName: String? = null,
    var locationId: String? = null
) : BaseBean()
