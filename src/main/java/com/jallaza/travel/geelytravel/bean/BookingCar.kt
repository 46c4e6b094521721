/*
 * Wraps the trip code of a car booking, empty by default.
 */
package com.jallaza.travel.geelytravel.bean


data class BookingCar(var tripCode: String = "") : BaseBean()
