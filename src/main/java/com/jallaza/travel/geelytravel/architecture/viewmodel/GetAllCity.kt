/*
 * Looks up cities matching a name on a background dispatcher, then publishes either the result or
 * the response's message.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateReimbursementViewModel.getAllCity(cityName: String) {
    val response = withContext(Dispatchers.Default) { requestAllCity(cityName) }
    // On success the result is assigned to cityResult directly; on failure the message is posted
    // to errorMessage.
    executeResponse(
        response,
        { cityResult.value = response.result },
        { errorMessage.postValue(response.message) })
}
