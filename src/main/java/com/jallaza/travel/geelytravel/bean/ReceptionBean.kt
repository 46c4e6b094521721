/*
 * A reception contact: name, phone, type and code. isSelected marks the entry that was chosen.
 */
package com.jallaza.travel.geelytravel.bean


data class ReceptionBean(
    var isSelected: Boolean = false,
    var receptionName: String? = null,
    var receptionPhoneNumber: String = "",
    var receptionType: String = "",
    var receptionCode: String = ""
) : BaseBean()
