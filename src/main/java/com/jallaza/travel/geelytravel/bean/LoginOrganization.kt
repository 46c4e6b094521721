package com.jallaza.travel.geelytravel.bean

/**
 * An organisation of the user logging in.
 */
data class LoginOrganization(
    var businessCode: String? = null,
    var businessName: String = "",
    var departmentCode: String? = null,
    var departmentName: String? = null
) : BaseBean()
