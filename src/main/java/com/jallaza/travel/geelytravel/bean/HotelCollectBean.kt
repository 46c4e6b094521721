package com.jallaza.travel.geelytravel.bean


data class HotelCollectBean(
    var hotelName: String = "",
    var userScoreValue: String? = null,
    var lowestPrice: Double? = null,
    var hotelNameEn: String = "",
    var hotelPhotos: List<HotelPhotos>? = null,
    var address: String = "",
    var compliance: String = "",
    var hotelTags: String? = null,
    var starRating: String = ""
) : BaseBean()
