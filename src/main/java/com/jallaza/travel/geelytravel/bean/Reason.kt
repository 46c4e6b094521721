/*
 * Immutable pair of a reason code and its description text.
 */
package com.jallaza.travel.geelytravel.bean

data class Reason(
    val reasonCode: String,
    val reasonDesc: String
) : BaseBean()
