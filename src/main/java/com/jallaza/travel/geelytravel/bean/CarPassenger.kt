/*
 * A car passenger with a required name and an optional phone number.
 */
package com.jallaza.travel.geelytravel.bean


data class CarPassenger(
    var phoneNumber: String? = null,
    var passengerName: String = ""
) : BaseBean()
