package listener

/**
 * Taps on one stay of the hotel-change list (ChangeHotelAdapter -> ChangeHotelFragment): its dates (parsed millis
 * and the raw "yyyy-MM-dd HH:mm:ss" texts) or its city.
 */
interface HotelClickListener {
    fun onDateClick(position: Int, startDate: Long, checkInDateStr: String, endDate: Long, checkOutDateStr: String)
    fun onLocationClick(position: Int)
}
