/*
 * A traveller's identity card: type, number, country, validity as a Long, and the default mark. It
 * also names the owner's user, company and business, and holds a dictionary value and flag.
 * isDefault is a String, not a Boolean, and cardType is the only nullable String.
 */
package com.jallaza.travel.geelytravel.bean


data class CardInfo(
    var cardType: String? = "",
    var identificationNumber: String = "",
    var isDefault: String = "",
    var cardCountry: String = "",
    var dictFlag: Int? = null,
    var oldCountryCode: String = "",
    var periodValidity: Long = 0L,
    var businessCode: String = "",
    var businessName: String = "",
    var cardCountryName: String = "",
    var cardId: String = "",
    var companyCode: String = "",
    var companyName: String = "",
    var dictValue: String = "",
    var dictValueName: String = "",
    var insensitivePhoneNumber: String = "",
    var oldCountryName: String = "",
    var userCode: String = "",
    var userName: String = "",
    var userType: String = ""
) : BaseBean()
