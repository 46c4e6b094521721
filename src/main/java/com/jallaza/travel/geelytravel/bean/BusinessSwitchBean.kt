/*
 * Immutable record grouping four configuration sections, including a list of MainBusines entries.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessSwitchBean(
    val baseConfiguration: BaseConfiguration,
    val confirmBill: ConfirmBill,
    val mainBusiness: List<MainBusines>,
    val tripApplication: BusinessSwitchTripApplication
)
