/*
 * Drives one refund/change fee payment: PayRefundChangeFeeRequest sends param on the IO
 * dispatcher. The result then goes to PayRefundChangeFeeSuccess, which posts payInfo, or to
 * PayRefundChangeFeeError, which posts errorMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * viewModel and param are public because the request and both handlers read them through this
 * object.
 */
internal class PayRefundChangeFeeLambda (val viewModel: InternationalFlightOrderDetailViewModel,val param: PayParam){
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) { PayRefundChangeFeeRequest(this@PayRefundChangeFeeLambda).invoke() }
        // First block runs on success, second on failure
        executeResponse(response,
            { PayRefundChangeFeeSuccess(response, this@PayRefundChangeFeeLambda).invoke() },
            { PayRefundChangeFeeError(response, this@PayRefundChangeFeeLambda).invoke() }
        )
    }
}
