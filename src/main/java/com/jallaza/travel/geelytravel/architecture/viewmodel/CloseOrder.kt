/*
 * Closes an order with a reason on the Default dispatcher, then reports the outcome through the
 * view model as a success flag, a separate error code or a plain message.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.closeOrderAndNotify(orderNo: String, reason: String) {
    val response = withContext(Dispatchers.Default) {
        OrderBillRequest.closeOrder(orderNo, reason)
    }
    executeResponse(
        response,
        { closeOrderSuccess.postValue(true) },
        {
            // Code "H516" is published on its own, every other failure as a message
            if (response.code == "H516") {
                closeOrderErrorCode.postValue(response.code)
            } else {
                errorMessage.postValue(response.message)
            }
        }
    )
}
