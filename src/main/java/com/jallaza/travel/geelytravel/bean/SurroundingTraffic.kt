/*
 * One surrounding-traffic entry: its name, its TrafficContentInfo list, an info name and a
 * distance string.
 */
package com.jallaza.travel.geelytravel.bean


data class SurroundingTraffic(
    var trafficName: String = "",
    var trafficContentInfos: List<TrafficContentInfo>? = null,
    var trafficInfoName: String = "",
    var trafficInfoDistance: String = ""
) : BaseBean()
