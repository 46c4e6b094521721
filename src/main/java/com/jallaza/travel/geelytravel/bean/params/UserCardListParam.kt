/*
 * Holds one document row sent when editing: number, type, validity, default flag, card country,
 * and the earlier issuing country code and name.
 */
package com.jallaza.travel.geelytravel.bean.params

/**
 * 编辑时的证件列表参数
 */

class UserCardListParam {
    var identificationNumber: String = ""
    var cardType: String = ""
    var periodValidity: String = ""
    /**
     * The default flag is a String rather than a Boolean and stays empty until set.
     */
    var isDefault: String = ""
    var cardCountry: String = ""
    var cardCountryName: String = ""

    /**
     * 证件原签发地
     */
    var oldCountryCode: String = ""
    var oldCountryName: String = ""


}
