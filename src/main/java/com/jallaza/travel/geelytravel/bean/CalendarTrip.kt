package com.jallaza.travel.geelytravel.bean

/**
 * One day of the itinerary calendar with its flights, hotels, trains and cars.
 */
data class CalendarTrip(
    var itineraryDateStr: String = "",
    var airItinerarys: List<AirItinerarys> = emptyList(),
    var hotelItinerarys: List<HotelItinerarys> = emptyList(),
    var trainItinerarys: List<TrainItinerarys> = emptyList(),
    var carItinerarys: List<CarItinerarys> = emptyList()
) : BaseBean()
