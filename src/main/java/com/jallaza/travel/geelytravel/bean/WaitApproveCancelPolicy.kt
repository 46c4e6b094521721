/*
 * Holds one cancel policy entry as a pair of title and content text.
 */
package com.jallaza.travel.geelytravel.bean

data class WaitApproveCancelPolicy(
    val content: String,
    val title: String
)
