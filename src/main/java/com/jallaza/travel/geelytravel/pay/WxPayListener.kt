/*
 * Receives the outcome of a WeChat payment: success, error with code and message, or cancel.
 */
package com.jallaza.travel.geelytravel.pay

interface WxPayListener {
    fun onPaySuccess()
    fun onPayError(payErrorCode: Int, payErrorCodeMsg: String)
    fun onPayCancel()
}
