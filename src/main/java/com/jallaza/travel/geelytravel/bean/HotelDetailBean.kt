package com.jallaza.travel.geelytravel.bean


data class HotelDetailBean(
    var checkInInstructionInfos: List<CheckInInstructionInfo> = emptyList(),
    var facilities: List<RoomFacility>? = null,
    var hotelIntroductionInfo: String? = null,
    var surroundingTraffics: List<SurroundingTraffic> = emptyList()
) : BaseBean()
