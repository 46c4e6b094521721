package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A flight found by a search, expandable into its cabins (sub items are CabinInfo). status tells
 * whether the flight's cabin list is open.
 */
data class AirTicket(
    var airline: String = "",
    var airlineName: String = "",
    var airlineLogo: String? = null,
    var flightNumber: String = "",
    var carrier: String? = null,
    var codeShare: Boolean = false,
    var meal: String? = null,
    var equipment: String? = null,
    var equipmentType: String? = null,
    var departCityCode: String = "",
    var arrivalCityCode: String = "",
    var departureAirport: AirportInfo = AirportInfo(),
    var arrivalAirport: AirportInfo = AirportInfo(),
    var departureTime: Long = 0L,
    var arrivalTime: Long = 0L,
    var stopoverBriefList: List<StopoverBrief>? = null,
    var cabinInfoList: MutableList<CabinInfo> = mutableListOf(),
    var status: Boolean = false,
    var lowestPrice: Double = 0.0
) : AbstractExpandableItem<CabinInfo>(), MultiItemEntity, java.io.Serializable {

    override fun getItemType(): Int = 0

    override fun getLevel(): Int = 0

    /**
     * An airport of the flight: city/airport name, its code, terminal and the time (millis).
     */
    data class AirportInfo(
        var location: String? = null,
        var locationCode: String = "",
        var terminal: String? = null,
        var dateTime: Long = 0L
    ) : BaseBean()
}
