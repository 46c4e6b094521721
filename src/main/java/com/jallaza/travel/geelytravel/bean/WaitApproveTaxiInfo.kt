/*
 * Holds one taxi ride awaiting approval: addresses, departure time, pickup, cancellation text and
 * linked trips.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Distance, duration and both price figures are kept as strings, not numbers.
 */
data class WaitApproveTaxiInfo(
	val arriveAddr: String,
	val associationTripList: List<AssociationTripX>,
	val cancelPolicyDescription: String,
	val departAddr: String,
	val departTime: String,
	val distance: String,
	val duration: String,
	val info: String,
	val overTravelStandardPrice: String,
	val pickup: String,
	val travelStandardPrice: String
)
