package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest

/**
 * Has no dispatcher switch of its own; payRefundChangeFee wraps it in Dispatchers.IO.
 */
suspend fun payRefundChangeFeeRequest(payParam: PayParam)= OrderBillRequest.payRefundChangeFee(payParam)
