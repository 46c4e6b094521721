/*
 * Request with a card's three name fields, each null unless set.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class UserExtendRequestBean(
    var cardGivenname: String? = null,
    var cardName: String? = null,
    var cardSurname: String? = null
) : BaseBean()
