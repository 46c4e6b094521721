/*
 * Success branch of the refund/change fee payment: posts the response's result to the view model's
 * payInfo.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.net.response.BaseResponse

internal class PayRefundChangeFeeSuccess (private val response: BaseResponse<PayInfoBean>, private val lambda: PayRefundChangeFeeLambda){
    suspend operator fun invoke() {
        lambda.viewModel.payInfo.postValue(response.result)
    }
}
