/*
 * Both extensions load an order's additional fee items off the calling thread, then let
 * executeResponse choose the success or failure branch: one posts the result or message itself,
 * the other passes the whole response to the view model's handlers.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailViewModel.additionalItemsAndNotify(orderNo: String) {
    val response = withContext(Dispatchers.Default) {
        OrderBillRequest.getAdditonalItem(orderNo)
    }
    executeResponse(
        response,
        { additionalItemList.postValue(response.result) },
        { errorMessage.postValue(response.message) }
    )
}

//获取附加费用项
suspend fun OrderDetailViewModel.getAdditionalItems(orderId: String) {
    // The IO dispatcher is used here, unlike the Default dispatcher above.
    val additionalItemsResponse = withContext(Dispatchers.IO) {
        additionalItemsRequest(orderId)
    }
    executeResponse(additionalItemsResponse, { additionalItemsSuccess(additionalItemsResponse) }, { additionalItemsError(additionalItemsResponse) })
}
