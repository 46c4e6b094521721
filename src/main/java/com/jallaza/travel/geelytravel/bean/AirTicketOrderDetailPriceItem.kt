/*
 * Describes one priced line of an air ticket order, with its amounts, fee and taxes kept as
 * strings and its discount and quantity as integers.
 */
package com.jallaza.travel.geelytravel.bean

data class AirTicketOrderDetailPriceItem(
    val agreementFlag: Boolean,
    val basePrice: String,
    val cnTax: String,
    val companyAmount: String,
    val discount: Int,
    val personalAmount: String,
    val priceAmount: String,
    val priceItemName: String,
    val personalPayRule:String,
    val quantity: Int,
    val serverFee:String,
    val yqTax: String
):BaseBean()
