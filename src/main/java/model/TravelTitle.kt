package model

/**
 * The heading of one leg in the flight-change list: ChangeAirTicketFragment builds it (as TripItem) from the
 * application's legs, ChangeAirTicketAdapter shows it ("行程" + segmentNo, the day, "from-to (week)").
 */
class TravelTitle(
    /** The leg's label in its travel application. */
    val id: String = "",
    val departCityName: String = "",
    val departCityCode: String = "",
    val arriveCityName: String = "",
    val arriveCityCode: String = "",
    /** The departure day as MM/dd. */
    val date: String = "",
    val weekText: String = ""
) {
    val segmentNo: String get() = id
    val dateText: String get() = date
    val cityName: String get() = "$departCityName-$arriveCityName"
}

typealias TripItem = TravelTitle
