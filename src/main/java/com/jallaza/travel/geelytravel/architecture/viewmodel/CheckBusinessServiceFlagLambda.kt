/*
 * Runs the business service flag check for one account and service code on the IO dispatcher, then
 * hands the response to executeResponse along with a success handler and an error handler.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckBusinessServiceFlagLambda(
    private val viewModel: BusinessTravelViewModel,
    private val accountId: String,
    private val serviceCode: String
) {
    /**
     * Declared as a CoroutineScope extension, so it can only be called with a scope as receiver,
     * such as with(lambda) { invoke() } inside launch.
     */
    suspend operator fun CoroutineScope.invoke() {
        val response = withContext(Dispatchers.IO) {
            checkBusinessServiceFlagRequest(viewModel, accountId, serviceCode)
        }
        executeResponse(response, { onBusinessServiceFlagSuccess(viewModel, response) }, { onBusinessServiceFlagError(viewModel, response) })
    }
}
