/*
 * Holds one hotel stay awaiting approval: address, dates, room, prices, breakfast count,
 * cancellation rules and tags.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * No property has a default, so all nineteen must be supplied, and none may be null.
 */
data class WaitApproveHotelInfo(
	val address: String,
	val allowType: String,
	val cancelPolicy: List<WaitApproveCancelPolicy>,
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
	val travelStandardPrice: String
)
