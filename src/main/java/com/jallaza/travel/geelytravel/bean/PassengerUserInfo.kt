/*
 * A passenger code with its default card (CardParams); both may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class PassengerUserInfo(
    var passengerCode: String? = null,
    var defaultUserCard: com.jallaza.travel.geelytravel.bean.params.CardParams? = null
) : BaseBean()
