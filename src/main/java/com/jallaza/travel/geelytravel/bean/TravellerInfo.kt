/*
 * A traveller's contact phone and remark, with a nullable name.
 */
package com.jallaza.travel.geelytravel.bean


data class TravellerInfo(
    var remark: String = "",
    var contactPhoneNumber: String = "",
    var name: String? = null
) : BaseBean()
