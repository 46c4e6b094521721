/*
 * Carries one trip identifier string; equality and hashing follow that string.
 */
package com.jallaza.travel.geelytravel.bean

data class TripId(val tripId: String) : BaseBean()
