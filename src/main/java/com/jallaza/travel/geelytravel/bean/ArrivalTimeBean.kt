/*
 * One arrival-time choice: display text, number string, integer value, timestamp and guarantee
 * flag.
 */
package com.jallaza.travel.geelytravel.bean


data class ArrivalTimeBean(
    var arrivalTimeInteger: Int = 0,
    var arrivalTimeNum: String = "",
    var isGuarantee: Boolean = false,
    var time: String = "",
    var timestamp: Long = 0L
) : BaseBean()
