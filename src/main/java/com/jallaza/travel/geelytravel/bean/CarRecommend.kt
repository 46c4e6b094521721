/*
 * BaseBean payload of order, scene, passenger and trip fields plus optional city and arrival
 * details.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Arrival coordinates are nullable strings, not numbers, so callers must parse them.
 */
data class CarRecommend(
    val code: String?,
    val orderSeq: String,
    val sceneId: String,
    val passengerCode: String,
    val businessType: String,
    val oaTripId: String?,
    val tripApplicationId: String?,
    val dockingType: String?,
    val ticketNumbers: String?,
    val cityName: String?,
    val cityCode: String?,
    val arrivalName: String?,
    val arrivalLongitude: String?,
    val arrivalLatitude: String?
) : BaseBean()
