package com.jallaza.travel.geelytravel.bean


/** A car order's cost lines (feeDetails) and who pays what (payDetails). */
data class CarPriceDetails(
    var feeDetails: List<CarFeeDetail>? = null,
    var payDetails: List<CarPayDetail>? = null
) : BaseBean()

/** One cost line: its name and its amount in yuan (negative for a discount). */
data class CarFeeDetail(
    var chargeDesc: String? = null,
    var chargeAmount: String? = null
) : BaseBean()

/** One payer line: "企业支付", "个人补差" ... and its amount in yuan. */
data class CarPayDetail(
    var payDesc: String? = null,
    var payPrice: String? = null
) : BaseBean()
