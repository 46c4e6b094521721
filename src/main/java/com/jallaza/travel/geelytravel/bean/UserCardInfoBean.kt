/*
 * A user's identity card: type, number, name split into given name and surname, country, validity,
 * default flag and dictionary fields for the card type, with the holder's system code, sex and
 * birthday in the nested UserPerson.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * isDefault and showChinese are strings here, while CardsParam holds showChinese as a Boolean.
 */
data class UserCardInfoBean(
    var periodValidity: Long? = null,
    var cardType: String = "",
    var id: String? = null,
    var cardGivenname: String? = null,
    var cardSurname: String? = null,
    var identificationNumber: String = "",
    var isDefault: String = "",
    var cardName: String? = null,
    var cardCountry: String = "",
    var systemCode: String = "",
    var userPerson: UserCardInfoBean.UserPerson? = null,
    var cardCountryName: String? = null,
    var userExtendRequest: String = "",
    var cardId: String = "",
    var passengerCode: String = "",
    var showChinese: String = "",
    var dictFlag: Int = 0,
    var dictValue: String? = null,
    var dictValueName: String = ""
) : BaseBean() {

    /**
     * The card holder as the certificate screens show it.
     */
    data class UserPerson(
        var systemCode: String? = null,
        var sex: String? = null,
        var birthday: String? = null
    ) : BaseBean()
}
