/*
 * Asks the regulation service to make the given scene the passenger's default scene. The passenger
 * code and scene id go into a request body, which is built and sent on the IO dispatcher inside
 * the view model's scope.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.RegulationRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设置默认场景
 */
fun BusinessTravelViewModel.setUserDefaultScene(passengerCode: String, sceneId: Long) {
    viewModelScope.launch {
        val response = withContext(Dispatchers.IO) {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.passengerCode = passengerCode
            commonRequestBody.sceneId = sceneId
            val requestBody = RequestUtils.getRequestBody(commonRequestBody)
            RegulationRequest.setUserDefaultScene1(requestBody)
        }
        // The two blocks only toggle sceneLoading, to true in the first and false in the second;
        // no error message is stored here, unlike in saveRegistrationId.
        response.executeResponse(
            {
                sceneLoading.value = true
            },
            {
                sceneLoading.value = false
            }
        )
    }
}
