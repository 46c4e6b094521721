/*
 * Four text fields about a traffic entry, each defaulting to an empty string.
 */
package com.jallaza.travel.geelytravel.bean


data class TrafficContentInfo(
    var trafficName: String = "",
    var trafficContentInfos: String = "",
    var trafficInfoName: String = "",
    var trafficInfoDistance: String = ""
) : BaseBean()
