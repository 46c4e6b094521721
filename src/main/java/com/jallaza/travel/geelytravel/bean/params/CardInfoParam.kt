/*
 * Carries a passenger's cards: default card type, passenger code, the card list and extend info;
 * the list defaults to empty.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CardInfoParam(
    var defaultCardType: String? = "",
    var passengerCode: String? = "",
    var userCardListRequests: List<UserCardRequestBean> = emptyList(),
    var userExtendRequest: UserExtendRequestBean? = null
) : BaseBean()
