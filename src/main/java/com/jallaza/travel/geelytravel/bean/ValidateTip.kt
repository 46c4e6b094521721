/*
 * Immutable holder for a tip's level and content strings plus a string list.
 */
package com.jallaza.travel.geelytravel.bean

data class ValidateTip(
        val tipLevel: String,
        val tipContent: String,
        val tipValue: List<String>
)
