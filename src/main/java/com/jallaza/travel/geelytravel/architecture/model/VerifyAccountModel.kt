package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
 * Exposes the outcome of saving a registration id through LiveData fields that observers read on
 * the main thread.
 */
class VerifyAccountModel  : ViewModel (){

    /** 保存 registrationId **/
    fun saveRegistrationId(registrationId : String){
        viewModelScope.launch {
            // Only building the body and making the call run on Dispatchers.Default. The result
            // returns to viewModelScope's main dispatcher, so LiveData values can be set directly.
            val response = withContext(Dispatchers.Default) {
                val body = CommonRequestBody()
                body.registrationList= arrayListOf(Registration(registrationId = registrationId , deviceType = "3"))

                val requestBody = RequestUtils.getRequestBody(body = body)
                MessageCenterRequest.saveRegistrationIdC(requestBody = requestBody)
            }

            executeResponse(
                response = response,
                success = {
                    isSaveRegistrationIdSuccess.value  = true
                },
                error = {
                    errorMessage.value = response.message
                    isSaveRegistrationIdSuccess.value = false
                }
            )
        }
    }

    val isSaveRegistrationIdSuccess : MutableLiveData<Boolean> = MutableLiveData()

    val errorMessage : MutableLiveData<String> = MutableLiveData()
}
