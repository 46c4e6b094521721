/*
 * Holds one flight offered in an air ticket compliance check: its route, times, airline,
 * stopovers, tags and cabin choices, stored as read-only properties around three mutable lists. It
 * extends the expandable item type of the BaseRecyclerViewAdapterHelper library and reports itself
 * as a top-level entry of view type 0. An adapter can therefore show it as a parent row whose
 * children are CheckAirTicketTravelPerCabinInfo items.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * cabinInfoList, stopoverBriefList and tagList. Adding to or removing from those lists changes
 * equality and the hash, so keep such instances out of hashed collections while mutating them.
 * Java serialization of an instance succeeds only if every referenced element type is also
 * Serializable.
 */
data class CheckAirTicketTravelPerComplianceFlight(val aircraftSize: String?,
                                                   val airlineCode: String,
                                                   val airlineLogo: String,
                                                   val airlineName: String,
                                                   val arrivalAirportCode: String,
                                                   val arrivalAirportName: String,
                                                   val arrivalCityCode: String,
                                                   val arrivalCityName: String,
                                                   val arrivalDateTime: Long,
                                                   val arrivalTerminal: String?,
                                                   val cabinInfoList: MutableList<CheckAirTicketTravelPerCabinInfo>,
                                                   val carrier: String?,
                                                   val codeShare: Boolean,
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
                                                   val stopoverBriefList: MutableList<AirTicketStopoverBrief>,
                                                   /**
                                                    * 是否经停
                                                    */
                                                   val stopoverFlag: Boolean,
                                                   /**
                                                    * 航班标签集合
                                                    */
                                                   val tagList: MutableList<AirTicketTag>,
                                                   val totalFlightTime: String?) : AbstractExpandableItem<CheckAirTicketTravelPerCabinInfo>(), MultiItemEntity, Serializable {
    // Level 0 places this item at the top of the expandable hierarchy, above its cabin children.
    override fun getLevel(): Int = 0

    // Every flight returns the same view type 0, so a multi-type adapter has to map 0 to the
    // flight row layout.
    override fun getItemType(): Int = 0
}
