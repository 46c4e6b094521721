package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.additionalItemsAndNotify(orderNo: String) {
    // Runs the request on Dispatchers.Default so the calling thread is not blocked.
    val response = withContext(Dispatchers.Default) {
        OrderBillRequest.getAdditonalItem(orderNo)
    }
    // Failure leaves additionalItemList unposted.
    executeResponse(
        response,
        { additionalItemList.postValue(response.result) },
        { errorMessage.postValue(response.message) }
    )
}
