package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.net.OrderBillRequest

internal class PayRefundChangeFeeRequest (private val lambda: PayRefundChangeFeeLambda){
    /**
     * Sends the param held by the owning lambda and returns the response as is.
     */
    suspend operator fun invoke() = OrderBillRequest.payRefundChangeFee(lambda.param)
}
