/*
 * Holds the cost attribution for one passenger: company, cost center, scene and an optional
 * business trip.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * The trip fields and costCenterTitle are nullable; every other field must be present.
 */
data class CostBelong(val businessTripName: String?, val businessTripNo: String?, val businessTripResName: String?, val companyCode: String,
                      val companyName: String, val costCenterTitle: String?, val costCenterName: String,
                      val passengerName: String, val passengerCode: String, val sceneName: String): BaseBean()
