/*
 * A greeting request: birthday user codes, greeting text and an Int wishesLabel.
 */
package com.jallaza.travel.geelytravel.bean


data class SendWishParam(
    var birthdayUserCodes: List<String>? = null,
    var greetings: String = "",
    var wishesLabel: Int = 0
) : BaseBean()
