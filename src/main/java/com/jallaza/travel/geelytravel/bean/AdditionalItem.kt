package com.jallaza.travel.geelytravel.bean


data class AdditionalItem(
    var additionalPayType: String = "",
    var additionalTypeName: String = "",
    var additionalSellPriceTotal: Double = 0.0
) : BaseBean()
