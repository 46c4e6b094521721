/*
 * Loads the confirm-business list from DataCenterRequest on a background dispatcher and hands the
 * response to executeResponse, which picks the success or failure branch.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CreateReimbursementViewModel.getConfirmBusinessList() {
    val response = withContext(Dispatchers.Default) { DataCenterRequest.getConfirmBusiness() }
    // Both outcomes go through postValue, unlike getAllCity, which assigns its result directly.
    executeResponse(
        response,
        { confirmBusinessResult.postValue(response.result) },
        { errorMessage.postValue(response.message) })
}
