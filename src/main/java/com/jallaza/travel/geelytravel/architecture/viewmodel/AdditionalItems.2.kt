package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//获取附加费用项
suspend fun OrderDetailViewModel.getAdditionalItems(orderId: String) {
    // The request runs on Dispatchers.IO; executeResponse then runs on the caller's own
    // dispatcher.
    val additionalItemsResponse = withContext(Dispatchers.IO) {
        additionalItemsRequest(orderId)
    }
    executeResponse(additionalItemsResponse, { additionalItemsSuccess(additionalItemsResponse) }, { additionalItemsError(additionalItemsResponse) })
}
