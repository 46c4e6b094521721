/*
 * Same five fields as Reception, kept as a separate immutable type.
 */
package com.jallaza.travel.geelytravel.bean

data class ReceptionX(
    val notifyType: String,
    val receptionCode: String,
    val receptionName: String,
    val receptionPhoneNumber: String,
    val receptionType: String
) : BaseBean()
