/*
 * One hotel row in the results, with keyword fields (keyword, keywordId, keywordType) and the
 * isChangeKeyWord flag. hotelId and locationId are non-null strings, lat and lng are strings, and
 * cityId is a nullable Long.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelListBean(
    var hotelName: String = "",
    var keyword: String? = null,
    var userScoreValue: String? = null,
    var lowestPrice: Double? = null,
    var keywordId: String? = null,
    var hotelPhotos: List<HotelPhotos>? = null,
    var hotelTags: List<String>? = null,
    var address: String = "",
    var compliance: String = "",
    var fastScreen: List<String>? = null,
    var hotelNameEn: String = "",
    var lat: String? = null,
    var lng: String? = null,
    var starRating: Int? = null,
    var hotelId: String = "",
    var isChangeKeyWord: Boolean = false,
    var keywordType: String? = null,
    var locationId: String = "",
    var cityId: Long? = null
) : BaseBean()
