/*
 * A stopover: its duration as a Long and its location.
 */
package com.jallaza.travel.geelytravel.bean


data class StopoverBrief(
    var duration: Long = 0L,
    var location: String = ""
) : BaseBean()
