/*
 * Immutable record of one passenger's fare amounts, compliance result and payment flags.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * companyAmount is a String, while differenceAmount and ticketAmount are Int.
 */
data class Difference(
        val companyAmount: String,
        val compliance: Boolean,
        val differenceAmount: Int,
        val passengerCode: String,
        val passengerName: String,
        val personalPay: Boolean,
        val publicBillControl: String,
        val shortfall: Boolean,
        val ticketAmount: Int,
        val violationMessage: String
):BaseBean()
