/*
 * Basic facts about one hotel: names, photos, address, opening and renovation years, score, phone,
 * tags, coordinates and star rating. Here lat and lng are nullable Doubles, while HotelListBean
 * keeps them as strings.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelBaseInfo(
    var hotelName: String? = null,
    var hotelPhotos: List<HotelPhotos>? = null,
    var address: String? = null,
    var openYear: String? = null,
    var renovationYear: String? = null,
    var userScoreValue: Double? = null,
    var hotelNameEn: String = "",
    var telephone: String? = null,
    var addressContent: String = "",
    var hasCollectionHotel: Boolean = false,
    var hotelTags: List<String>? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var starRating: Int? = null
) : BaseBean()
