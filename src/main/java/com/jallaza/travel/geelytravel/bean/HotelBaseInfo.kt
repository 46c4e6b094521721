package com.jallaza.travel.geelytravel.bean


data class HotelBaseInfo(
    var hotelName: String? = null,
    var hotelPhotos: List<HotelPhotos>? = null,
    var address: String? = null,
    var openYear: String? = null,
    var renovationYear: String? = null,
    var userScoreValue: String? = null,
    var hotelNameEn: String = "",
    var telephone: String? = null,
    var addressContent: String = "",
    var hasCollectionHotel: Boolean = false,
    var hotelTags: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var starRating: String = ""
) : BaseBean()
