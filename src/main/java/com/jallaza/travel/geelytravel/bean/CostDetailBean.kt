/*
 * Price breakdown of a booking: pay type, allowed price, taxes, fee lines, foreign-currency totals
 * and room count. Most prices are strings, while taxes and totalPriceNoTax are Doubles.
 */
package com.jallaza.travel.geelytravel.bean


data class CostDetailBean(
    var payType: String = "",
    var allowPrice: String = "",
    var feeNote: String? = null,
    var taxes: Double = 0.0,
    var feeInfos: List<FeeInfoBean>? = null,
    var foreignAllowPrice: String? = null,
    var foreignTotalPrice: String? = null,
    var totalPriceNoTax: Double = 0.0,
    var hotelType: String = "",
    var roomCount: Int = 0,
    var totalPrice: String? = null
) : BaseBean()
