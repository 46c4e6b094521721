/*
 * Pairs an id string with a value string; neither may be null.
 */
package com.jallaza.travel.geelytravel.bean

data class PayTypeOption(
    val id: String,
    val value: String
) : BaseBean()
