/*
 * Immutable data holder pairing a remark's title and value with its source.
 */
package com.jallaza.travel.geelytravel.bean

data class Remark(
    val remarkTitle: String,
    val remarkValue: String,
    val remarkSource: String
) : BaseBean()
