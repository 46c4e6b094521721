/*
 * Request carrying one identity card of the user: its country, number, type, default flag and
 * validity period, held as a Long.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class UserCardRequestBean(
    var cardCountry: String = "",
    var cardId: String = "",
    var cardType: String? = "",
    var default: String = "",
    var identificationNumber: String = "",
    var periodValidity: Long = 0L
) : BaseBean()
