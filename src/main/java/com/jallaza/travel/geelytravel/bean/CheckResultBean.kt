package com.jallaza.travel.geelytravel.bean

/**
 * The account found by an activation-code check: who it is and the phone bound to it.
 */
data class CheckResultBean(
    var name: String? = null,
    var businessName: String? = null,
    var phoneNumber: String? = null,
    var eMail: String? = null
) : BaseBean()
