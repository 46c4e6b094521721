package com.jallaza.travel.geelytravel.bean


/** One approved flight leg of a travel application: its cities and its departure (millis, as text). */
class TravelFormFlight(
    var fromCityName: String = "",
    var toCityName: String = "",
    var startDatetime: String = "0"
) : BaseBean()
