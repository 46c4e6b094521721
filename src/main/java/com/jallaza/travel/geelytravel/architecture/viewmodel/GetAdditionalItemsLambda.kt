/*
 * Runs the additional-items request on the IO dispatcher, then passes the response to a success
 * handler or an error handler. Each handler gets this object, which carries the view model and
 * isRefund.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetAdditionalItemsLambda (val viewModel: InternationalFlightOrderDetailViewModel,val isRefund: String){
    suspend operator fun invoke() {
        // withContext suspends until the request returns, so response is complete before it is
        // routed.
        val response = withContext(Dispatchers.IO) { GetAdditionalItemsRequest(this@GetAdditionalItemsLambda).invoke() }
        // First block runs on success, second on failure
        executeResponse(response,
            { GetAdditionalItemsSuccess(response, this@GetAdditionalItemsLambda).invoke() },
            { GetAdditionalItemsError(response, this@GetAdditionalItemsLambda).invoke() }
        )
    }
}
