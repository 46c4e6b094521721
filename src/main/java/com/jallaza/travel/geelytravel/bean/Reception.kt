/*
 * Immutable reception record: code, name, phone number, type and notify type.
 */
package com.jallaza.travel.geelytravel.bean

data class Reception(
    val notifyType: String,
    val receptionCode: String,
    val receptionName: String,
    val receptionPhoneNumber: String,
    val receptionType: String
) : BaseBean()
