/*
 * Closes an order's bill in the background and hands the outcome to the view model's LiveData. The
 * invoke operator runs the close request on Dispatchers.Default, then executeResponse picks the
 * success or failure callback, so observers see either closeOrderSuccess or one of the error
 * fields.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关闭订单
 *
 */

internal class CloseOrderCoroutine(
        private val viewModel: InternationalFlightOrderDetailViewModel,
        private val orderNo: String,
        private val billNo: String) {
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.Default) {
            OrderBillRequest.closeOrder(orderNo, billNo)
        }

        response.executeResponse({
            // postValue can be called from any thread, and the value reaches observers on the main
            // thread.
            viewModel.closeOrderSuccess.postValue(true)
        }, {
            // "H516" is reported as an error code, every other failure as a message
            if (response.code == "H516") {
                viewModel.errorCode.postValue(response.code)
            } else {
                viewModel.errorMessage.postValue(response.message)
            }
        })
    }
}
