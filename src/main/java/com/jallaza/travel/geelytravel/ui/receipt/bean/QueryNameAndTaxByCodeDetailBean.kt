/*
 * Pairs two strings, kpName and kpCode, and neither may be null.
 */
package com.jallaza.travel.geelytravel.ui.receipt.bean

data class QueryNameAndTaxByCodeDetailBean(
    val kpName: String,
    val kpCode: String,
)
