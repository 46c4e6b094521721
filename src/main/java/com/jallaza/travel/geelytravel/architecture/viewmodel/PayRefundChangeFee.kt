/*
 * Runs the fee request on the IO dispatcher, then posts the result to payInfoLiveData or the
 * message to errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取支付params
suspend fun OrderDetailViewModel.payRefundChangeFee(payParam: PayParam) {
        val response = withContext(Dispatchers.IO){
            payRefundChangeFeeRequest(payParam)
        }
        // executeResponse picks the success or the error lambda.
        executeResponse(response,{payInfoLiveData.postValue(response.result)},{ errorMessage.postValue(response.message)})
    }
