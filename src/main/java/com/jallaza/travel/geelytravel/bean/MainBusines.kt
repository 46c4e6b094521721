/*
 * Pairs a numeric id with a service type string.
 */
package com.jallaza.travel.geelytravel.bean

data class MainBusines(
    val id: Int,
    val serviceType: String
)
