/*
 * One stopover of a checked flight: its duration and location.
 */
package com.jallaza.travel.geelytravel.bean


data class ComplianceStopoverBrief(
    var duration: Long = 0L,
    var location: String = ""
) : BaseBean()
