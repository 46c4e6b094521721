/*
 * Fetches an order's additional-charge list on Dispatchers.IO and publishes it to the view model.
 * executeResponse routes the reply: success posts response.result to additionalItems, and failure
 * posts the response message to errorMessage, the same field CloseOrderCoroutine uses for its
 * failures.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 查询订单附加费列表
internal class GetAdditionalItemsCoroutine(private val viewModel: InternationalFlightOrderDetailViewModel,
                                           private val orderNo: String) {
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.IO) {
            OrderBillRequest.getAdditonalItem(orderNo)
        }

        response.executeResponse({
            viewModel.additionalItems.postValue(response.result)
        }, {
            viewModel.errorMessage.postValue(response.message)
        })
    }
}
