/*
 * Immutable set of booking permission settings, all strings except the Boolean bookPermission,
 * with equality by value.
 */
package com.jallaza.travel.geelytravel.bean

data class TravelBookAgentPermission(
    val serviceBusinessType: String,
    val publicBillControl: String,
    val publicBillSource: String,
    val sourceCN: String,
    val bookPermission: Boolean,
    val travelPartnerControl: String,
    val outBookStatus: String)
