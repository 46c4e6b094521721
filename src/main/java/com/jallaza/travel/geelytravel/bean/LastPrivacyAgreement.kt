/*
 * Carries one privacy agreement version record, with all fields non-null.
 */
package com.jallaza.travel.geelytravel.bean

data class LastPrivacyAgreement(
    val id: Int,
    val versionName: String,
    val versionContent: String,
    val remark: String,
    val createUser: String,
    val createTime: String,
    val appPushFlag: String
)
