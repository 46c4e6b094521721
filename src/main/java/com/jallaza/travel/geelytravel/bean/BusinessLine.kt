/*
 * Describes a travel line from a departure to an arrival address, and whether it has a round trip.
 */
package com.jallaza.travel.geelytravel.bean

import java.io.Serializable

data class BusinessLine(
    val usedLine: String,
    val arrivalAddress: ArrivalAddress,
    val departureAddress: DepartureAddress,
    val lineId: String,
    val hasRoundTrip: Boolean
):Serializable
