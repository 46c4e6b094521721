/*
 * A push payload: a message id and a protocol string.
 */
package com.jallaza.travel.geelytravel.bean


data class PushCustom(
    var messageId: String = "",
    var protocol: String = ""
) : BaseBean()
