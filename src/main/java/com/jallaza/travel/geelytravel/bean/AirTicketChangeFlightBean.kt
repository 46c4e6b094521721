/*
 * Holds one candidate flight offered when changing an air ticket, for display in an adapter list.
 * It is a serializable, expandable item whose child type is the cabin info class. Each instance
 * reports the same view type and the top level in that hierarchy.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * lowestPrice is the only mutable field, and as a constructor property it takes part in the
 * generated equals and hashCode. Changing it after storing the bean in a hash-based collection
 * breaks lookups.
 */
data class AirTicketChangeFlightBean(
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
        val cabinInfoList: List<AirTicketChangeCabinInfo>,
        val carrier: String,
        val carrierAirlineName: Any,
        val codeShare: Boolean,
        val departAirportCode: String,
        val departAirportName: String,
        val departCityCode: String,
        val departCityName: String,
        val departDateTime: Long,
        val departTerminal: String?,
        val equipment: String,
        val expireTime: Any,
        val flightNumber: String,
        val mealFlag: Boolean,
        val milesFlown: Int,
        val platform: String,
        val stopoverBriefList: List<AirTicketStopoverBrief>?,
        val stopoverFlag: Boolean,
        val tagList: Any,
        val totalFlightTime: Any,
        val vendorResData: String?,
        var lowestPrice:Int
) : AbstractExpandableItem<AirTicketChangeCabinInfo>(), MultiItemEntity ,Serializable {
    /**
     * Every instance returns 0, so a multi-type adapter renders all of them with one layout.
     */
    override fun getItemType(): Int {
        return 0
    }
    /**
     * Level 0 places every instance at the top of the expandable hierarchy.
     */
    override fun getLevel(): Int {
        return 0
    }
}
