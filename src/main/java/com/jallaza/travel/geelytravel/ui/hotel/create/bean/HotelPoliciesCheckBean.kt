/*
 * Policy check result holding compliance, per-person total price, room pooling results, violation
 * pay type and violation reasons.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

data class HotelPoliciesCheckBean(
    val compliance: String,
    val personTotalPrice: String,
    val roomPoolingCheckResult: List<RoomPoolingCheckResult>,
    val violationPayType: String,
    val violationReasons: List<String>
) : BaseBean()
