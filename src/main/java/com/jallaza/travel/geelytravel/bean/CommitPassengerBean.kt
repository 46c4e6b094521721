/*
 * A passenger to submit: names, phone, person type, an optional card type and user code, and a
 * CommitUserCard list.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitPassengerBean(
    var cardType: String? = null,
    var passengerName: String = "",
    var name: String = "",
    var userCardList: List<CommitUserCard>? = null,
    var personType: String = "",
    var tel: String = "",
    var userCode: String? = null
) : BaseBean()
