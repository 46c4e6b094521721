package com.jallaza.travel.geelytravel.bean


/**
 * One group of a hotel policy's price rules (a region, for example) with its rows.
 */
data class HotelRegularInfoResult(
    var hotelRegularInfos: List<HotelRegularInfo> = emptyList(),
    var regularName: String? = null,
    var regularType: String? = null
) : BaseBean()
