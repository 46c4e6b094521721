package com.jallaza.travel.geelytravel.bean


data class BookingTimeBean(
    var tripId: String = "",
    var usedDate: String = ""
) : BaseBean() {
    /** The booked days one by one (usedDate is their comma list), as the hotel-change screens read them. */
    val usedDateStr: List<String>?
        get() = usedDate.split(",").filter { it.isNotEmpty() }
}
