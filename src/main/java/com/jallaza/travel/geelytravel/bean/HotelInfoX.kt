/*
 * Carries one hotel stay's details as an immutable value: dates, room, prices, cancellation rules
 * and tags.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * No property has a default or a nullable type, so callers constructing it must supply all
 * nineteen.
 */
data class HotelInfoX(
    val address: String,
    val allowType: String,
    val cancelPolicy: List<CancelPolicyX>,
    val cancelPolicyType: String,
    val checkInDate: String,
    val checkOutDate: String,
    val cityName: String,
    val economizePrice: Double,
    val hotelName: String,
    val hotelNameEn: String,
    val hotelTags: List<String>,
    val isInter: String,
    val numberOfBreakfast: Int,
    val payType: String,
    val personPrice: Double,
    val price: Double,
    val quantity: Int,
    val roomName: String,
    val travelStandardPrice: String,
)
