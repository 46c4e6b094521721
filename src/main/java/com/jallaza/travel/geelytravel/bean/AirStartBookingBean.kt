/*
 * Carries a single non-null orderSeq string alongside whatever BaseBean supplies.
 */
package com.jallaza.travel.geelytravel.bean

data class AirStartBookingBean(
    val orderSeq: String
) : BaseBean()
