/*
 * A car payment reference: payRecordId plus an optional order number with its sequence.
 */
package com.jallaza.travel.geelytravel.bean


data class CarPayInfoBean(
    var orderNumberWithSeq: String? = null,
    var payRecordId: String = ""
) : BaseBean()
