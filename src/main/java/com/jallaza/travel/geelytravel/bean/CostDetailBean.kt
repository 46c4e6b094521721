package com.jallaza.travel.geelytravel.bean


data class CostDetailBean(
    var payType: String = "",
    var allowPrice: String = "",
    var feeNote: Double = 0.0,
    var taxes: Double = 0.0,
    var feeInfos: Double = 0.0,
    var foreignAllowPrice: Double = 0.0,
    var foreignTotalPrice: Double = 0.0,
    var totalPriceNoTax: Double = 0.0,
    var hotelType: String = "",
    var roomCount: String = "",
    var totalPrice: Double? = null
) : BaseBean()
