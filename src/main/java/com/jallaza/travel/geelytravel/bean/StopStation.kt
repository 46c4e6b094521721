package com.jallaza.travel.geelytravel.bean

/**
 * A train's timetable: its stops in order.
 */
data class StopStation(
    var trainNo: String? = null,
    var nodeList: MutableList<StopStationNode>? = null
) : BaseBean()

/**
 * One stop of a timetable: arrival and departure time ("----" at the two ends) and the stop's length.
 */
data class StopStationNode(
    var stationNo: Int = 0,
    var stationName: String? = null,
    var arrivalTime: String? = null,
    var departureTime: String? = null,
    var stopoverTime: String? = null
) : BaseBean()
