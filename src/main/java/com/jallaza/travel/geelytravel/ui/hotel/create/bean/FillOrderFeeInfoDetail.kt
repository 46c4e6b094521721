/*
 * Fee breakdown holder with a nullable fee list, plus service fee and total amount as strings.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.FeeInfoBean

/**
 * roomCount is the only mutable field and defaults to "0" when omitted.
 */
data class FillOrderFeeInfoDetail(
    val feeInfos: List<FeeInfoBean>?,
    val serviceFee: String,
    val totalAmount: String,
    var roomCount: String = "0"
) : BaseBean()
