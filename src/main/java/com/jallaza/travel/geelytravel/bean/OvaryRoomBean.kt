/*
 * Terms of one room offer: pay type, cancel policy code and list, nowConfirm, storePay and
 * compliance.
 */
package com.jallaza.travel.geelytravel.bean


data class OvaryRoomBean(
    var payType: String = "",
    var cancelPolicy: Int = 0,
    var cancelPolicys: List<CancelPoliciesBean>? = null,
    var nowConfirm: Boolean? = null,
    var storePay: Boolean = false,
    var compliance: String = ""
) : BaseBean()
