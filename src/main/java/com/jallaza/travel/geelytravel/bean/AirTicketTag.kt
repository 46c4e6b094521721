/*
 * Holds a type string and its value; data class equality compares both.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketTag(
        val type: String,
        val value: String
):BaseBean()
