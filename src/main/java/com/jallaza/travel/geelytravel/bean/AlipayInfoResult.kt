/*
 * Wraps one orderStr string, empty by default, for an Alipay payment.
 */
package com.jallaza.travel.geelytravel.bean


data class AlipayInfoResult(
    var orderStr: String = ""
) : BaseBean()
