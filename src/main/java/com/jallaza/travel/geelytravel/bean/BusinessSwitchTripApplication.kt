/*
 * Immutable record of eleven String settings, each declared non-null rather than optional.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * No property has a default, so every one is a required constructor argument.
 */
data class BusinessSwitchTripApplication(
    val airStartControl: String,
    val airTravelCityControl: String,
    val hotelInoutControl: String,
    val hotelTravelCityControl: String,
    val publicBillControl: String,
    val serviceType: String,
    val trainStartControl: String,
    val trainTravelCityControl: String,
    val travelPartnerControl: String,
    val tripApplicationIdTitle: String,
    val urgencyOrderControl: String
)
