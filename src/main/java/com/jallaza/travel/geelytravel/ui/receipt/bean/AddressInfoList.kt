/*
 * Serializable pair of departure and arrival airport names, so it can pass through Java
 * serialization.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

import java.io.Serializable

data class AddressInfoList (
    val departAirportName: String,
    val arriveAirportName: String
): Serializable
