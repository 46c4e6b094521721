/*
 * Saves one registration entry for the passenger through the message-center request, building and
 * sending it on the Default dispatcher inside the view model's scope. The two blocks given to
 * executeResponse either set registrationLoading to true, or put the response message into
 * errorMessage and set it to false.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.MessageCenterRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.Registration
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保存registrationId
 */
fun BusinessTravelViewModel.saveRegistrationId(passengerCode: String) {
    viewModelScope.launch {
        val response = withContext(Dispatchers.Default) {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.registrationList = arrayListOf(Registration(passengerCode, "3"))
            val requestBody = RequestUtils.getRequestBody(commonRequestBody)
            MessageCenterRequest.saveRegistrationIdC(requestBody)
        }
        // This line runs after withContext returns, so it is back on the main dispatcher that
        // viewModelScope uses, and the value writes below happen on the main thread.
        response.executeResponse(
            {
                registrationLoading.value = true
            },
            {
                errorMessage.value = response.message
                registrationLoading.value = false
            }
        )
    }
}
