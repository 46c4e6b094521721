package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel : ViewModel() {
    fun getMessageCount() {
        viewModelScope.launch {
            // The request runs on IO, then resumes on the main dispatcher of viewModelScope, where
            // LiveData.value may be set.
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.getMessageCount()
            }
            executeResponse(response, {
                onMessageCountSuccess(response)
            }, {
                messageLiveData.value = response.message
            })
        }
    }

    fun loginByQrCode(qrCodeInfo: String) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.loginByQrCode1(qrCodeInfo)
            }
            executeResponse(response, {
                // Even on the success branch, the login result is true only when the code is
                // exactly "Z000".
                loginResultLiveData.value = response.code == "Z000"
            }, {
                messageLiveData.value = response.message
            })
        }
    }
}
