/*
 * Wraps the OrderBillRequest refund/change fee payment call, reading its PayParam from the lambda
 * that created it.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.net.OrderBillRequest

internal class PayRefundChangeFeeRequest (private val lambda: PayRefundChangeFeeLambda){
    suspend operator fun invoke() = OrderBillRequest.payRefundChangeFee(lambda.param)
}

/**
 * Makes the same call as the class, but takes the PayParam directly instead of through a lambda.
 */
suspend fun payRefundChangeFeeRequest(payParam: PayParam)= OrderBillRequest.payRefundChangeFee(payParam)
