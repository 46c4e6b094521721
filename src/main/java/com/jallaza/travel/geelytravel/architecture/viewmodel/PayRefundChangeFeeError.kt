/*
 * Failure branch of the refund/change fee payment: posts the response's message to the view
 * model's errorMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse

internal class PayRefundChangeFeeError (private val response: BaseResponse<PayInfoBean>, private val lambda: PayRefundChangeFeeLambda){
    suspend operator fun invoke() {
        lambda.viewModel.errorMsg.postValue(response.message)
    }
}
