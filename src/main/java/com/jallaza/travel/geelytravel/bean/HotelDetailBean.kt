/*
 * Further hotel detail: check-in instructions, facilities, introduction and nearby traffic. The
 * two lists default to empty, while facilities may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelDetailBean(
    var checkInInstructionInfos: List<CheckInInstructionInfo> = emptyList(),
    var facilities: List<RoomFacility>? = null,
    var hotelIntroductionInfo: HotelIntroductionInfo? = null,
    var surroundingTraffics: List<SurroundingTraffic> = emptyList()
) : BaseBean()

/**
 * Introduction texts of a hotel, all nullable strings.
 */
data class HotelIntroductionInfo(
    var openYear: String? = null,
    var category: String? = null,
    var renovationYear: String? = null,
    var roomQuantity: String? = null,
    var showTelephone: String? = null,
    var introduction: String? = null
) : BaseBean()
