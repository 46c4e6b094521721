/*
 * One message of a list: title, content, orderSeq, skipType and an extra messageExt string.
 */
package com.jallaza.travel.geelytravel.bean


data class MessageListBean(
    var messageExt: String = "",
    var content: String = "",
    var orderSeq: String = "",
    var skipType: String = "",
    var title: String = ""
) : BaseBean()
