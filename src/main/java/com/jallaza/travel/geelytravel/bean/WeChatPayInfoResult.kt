/*
 * Immutable data class holding the eight string fields of a WeChat app payment order, compared and
 * copied by value.
 */
package com.jallaza.travel.geelytravel.bean

data class WeChatPayInfoResult(val appId: String, val partnerId: String, val prepayId: String, val nonceStr: String, val timesTamp: String, val packAge: String, val sign: String, val payNo: String)
