package com.jallaza.travel.geelytravel.bean


/** The cancel fee of a car order: lossCurrencyType "1" = a fee in yuan, displayCurrency its amount ("0.0000" = free). */
data class CarCancelFeeInfo(
    var lossCurrencyType: String? = null,
    var displayCurrency: String? = null
) : BaseBean()
