package com.jallaza.travel.geelytravel.bean


/**
 * A hotel cancellation's fee: cancelDisplayFee ("0.00" = free), the time until which it holds (millis), and the
 * amount refilled to the traveller (backFillType "0" refill, "1" cash reimbursement).
 */
data class CancelItem(
    var cancelDisplayFee: String? = null,
    var lastEffectTime: Long? = null,
    var backFillAmount: String? = null,
    var backFillType: String? = null
) : BaseBean()
