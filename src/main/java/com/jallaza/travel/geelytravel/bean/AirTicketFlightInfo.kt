/*
 * Holds one flight's airline, airport, schedule, stopover and cabin data as a serializable record.
 * It also acts as a top-level expandable row in a multi-type list adapter, with cabin entries as
 * its children.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every cabin and stopover element, and
 * whatever object tagList holds, can be serialized as well.
 */
data class AirTicketFlightInfo(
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
        val cabinInfoList: List<AirTicketListCabinInfo>,
        val carrier: String,
        val codeShare: Boolean,
        val departAirportCode: String,
        val departAirportName: String,
        val departCityCode: String,
        val departCityName: String,
        val departDateTime: Long,
        val departTerminal: String?,
        val equipment: String?,
        val expireTime: Long,
        val flightNumber: String,
        val mealFlag: Boolean,
        val milesFlown: Int,
        val platform: String,
        val stopoverBriefList: List<AirTicketStopoverBrief>,
        val stopoverFlag: Boolean,
        val tagList: Any,
        val totalFlightTime: Int
) : AbstractExpandableItem<AirTicketListCabinInfo>(), MultiItemEntity, Serializable {
        /**
         * The type is the constant 0 for every flight, so a multi-type adapter gives all of these
         * rows the same layout.
         */
        override fun getItemType() = 0
        /**
         * Level 0 makes flights the outermost tier when rows expand or collapse.
         */
        override fun getLevel() = 0
}
