package com.jallaza.travel.geelytravel.bean


data class RoomBookingBean(
    var tripCode: String = "",
    // over policy (HotelViolationReasonActivity): the sum above the standard, the standard a night,
    // the reasons to choose from and how the difference may be paid ("1" / "2" / "3" both)
    var allowPrice: String? = null,
    var price: String? = null,
    var violationReasons: List<String>? = null,
    var violationPayType: String? = null
) : BaseBean()
