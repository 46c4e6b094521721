/*
 * Holds one flight segment's immutable data: carrier, departure and arrival airports, cities,
 * terminals and times, cabins, compliance results, stopovers and tags.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Being a data class, its equals, hashCode, toString and copy use only these constructor
 * properties and none of the state it inherits from BaseBean. Only properties typed with ? may
 * hold null. tagList is the one nullable list, so callers must null-check it before iterating,
 * unlike cabinInfoList, complianceFlightList and stopoverBriefList. Times, durations and amounts
 * are plain Long or Int values with no unit fixed here.
 */
data class Segment(
        val aircraftSize: String?,
        val airlineCode: String,
        val airlineLogo: String,
        val airlineName: String,
        val arrivalAirportCode: String,
        val arrivalAirportName: String,
        val arrivalCityCode: String,
        val arrivalCityName: String,
        val arrivalDateTime: Long,
        val arrivalTerminal: String?,
        val cabinInfoList: List<BookingAirTicketDetailCabinInfo>,
        val cabinSign: String,
        val carrier: String?,
        val vendorResData: String?,
        val codeShare: Boolean,
        val complianceFlag: Boolean,
        val complianceStatus: String?,
        val personalPayRule: String,
        val complianceFlightList: List<BookingAirTicketDetailComplianceFlight>,
        val departAirportCode: String,
        val departAirportName: String,
        val departCityCode: String,
        val departCityName: String,
        val departDateTime: Long,
        val departTerminal: String?,
        val equipment: String,
        val expireTime: Long,
        val flightNumber: String,
        val mealFlag: Boolean,
        val milesFlown: Int,
        val platform: String,
        val segmentNumber: String,
        val segmentType: String,
        val selectedMessage: String?,
        val complementAmount: Int,
        val manualComplianceReason: String?,
        val serverFee: String,
        val stopoverBriefList: List<AirTicketStopoverBrief>,
        val stopoverFlag: Boolean,
        val tagList: List<TagList>?,
        val totalFlightTime: Int,
        val violationMessage: String
) : BaseBean()
