/*
 * One passenger card: the holder's name, with a nullable card number and type.
 */
package com.jallaza.travel.geelytravel.bean


data class CommitPassengersBean(
    var userCardName: String = "",
    var userCardNumber: String? = null,
    var userCardType: String? = null
) : BaseBean()
