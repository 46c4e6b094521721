/*
 * Bank card details for a deposit: card number and type, expiry, phone and verification code.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class DepositPaymentBean(
    var bankCardNo: String = "",
    var cardType: String = "",
    var expiryDate: String = "",
    var phoneNumber: String = "",
    var verificationCode: String = ""
) : BaseBean()
