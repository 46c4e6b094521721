package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.CardInfo

data class CardsParam(
    var cardType: String? = null,
    var identificationNumber: String? = null,
    var cardGivenname: String? = null,
    var cardName: String? = null,
    var cardSurname: String? = null,
    var cardCountry: String = "",
    var passengerCode: String? = null,
    var showChinese: Boolean = false,
    var userExtendRequest: UserExtendRequestBean? = null,
    var cardId: String = "",
    var periodValidity: Long? = null,
    var isDefault: String = "",
    var userCardList: List<CardInfo>? = null,
    var userPersonOtherRequest: String = ""
) : BaseBean() {

    /** The same flag as showChinese, under the name some screens write. */
    var isShowChinese: Boolean
        get() = showChinese
        @JvmName("setIsShowChinese") set(value) { showChinese = value }

    /** The same flag as isDefault, under the name some screens write. */
    var default: String
        @JvmName("getDefaultFlag") get() = isDefault
        @JvmName("setDefaultFlag") set(value) { isDefault = value }
}
