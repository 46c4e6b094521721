/*
 * A chosen seat with a required seatId and an optional seat name.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitSeat(
    var seatId: String = "",
    var seatName: String? = null
) : BaseBean()
