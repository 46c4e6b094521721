/*
 * Holds one user's department, identity, contact and optional business details.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Only businessName and businessCode may be null; every other field is a non-null String.
 */
data class OutcastUserInfo(val departmentName: String,
                           val userName: String,
                           val userCode: String,
                           val workNumber: String,
                           val userType: String,
                           val businessName: String?,
                           val businessCode: String?,
                           val phoneNumber: String) : BaseBean()
