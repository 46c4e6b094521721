/*
 * Holds one sundry item awaiting approval: its type code and name, description and linked trips.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveSundryInfo(
	val associationTripList: List<WaitApproveAssociationTrip>,
	val desc: String,
	val sundryTypeCode: String,
	val sundryTypeName: String
)
