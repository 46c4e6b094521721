/*
 * A card's type, number and name, with English name and surname empty by default.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CardParams(
    var cardType: String? = null,
    var identificationNumber: String? = null,
    var cardName: String? = null,
    var englishName: String = "",
    var surname: String = ""
) : BaseBean()
