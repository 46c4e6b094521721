/*
 * Holds the WeChat-specific payment fields, each starting as an empty string.
 */
package com.jallaza.travel.geelytravel.pay

class WechatData : PayData() {
    var sign = ""
    var appId = ""
    var timesTamp = ""
    var nonceStr = ""
    var partnerId = ""
    var prepayId = ""
    var packAge = ""
}
