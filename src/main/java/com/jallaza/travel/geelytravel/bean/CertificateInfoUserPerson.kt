/*
 * BaseBean of four nullable strings: phone, sex, birthday, systemCode.
 */
package com.jallaza.travel.geelytravel.bean

data class CertificateInfoUserPerson(
    val phoneNumber: String?,
    val sex: String?,
    val birthday: String?,
    val systemCode: String?
) : BaseBean()
