package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ConfirmBusiness
import com.jallaza.travel.geelytravel.bean.UnreadMessageCount
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val unreadMessageCount = MutableLiveData<UnreadMessageCount>()
    val businessList = MutableLiveData<List<ConfirmBusiness>?>()
    val toastMessage = MutableLiveData<String>()
    val exception = MutableLiveData<Throwable?>()
    val messageLiveData = toastMessage
    val loginResultLiveData = MutableLiveData<Boolean>()

    fun requestUnreadMessageCount() = getMessageCount()

    fun scanLogin(token: String) = loginByQrCode(token)

    fun requestBusinessList() {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    DataCenterRequest.getConfirmBusiness()
                }
                executeResponse(response, {
                    businessList.value = response.result
                }, {
                    messageLiveData.value = response.message
                })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exception.value = e
            }
        }
    }

    private fun onMessageCountSuccess(response: com.jallaza.travel.geelytravel.net.response.BaseResponse<UnreadMessageCount>) {
        unreadMessageCount.value = response.result
    }

    fun getMessageCount() {
        viewModelScope.launch {
            try {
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exception.value = e
            }
        }
    }

    fun loginByQrCode(qrCodeInfo: String) {
        viewModelScope.launch {
            loadingState.value = true
            try {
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                exception.value = e
            } finally {
                loadingState.value = false
            }
        }
    }
}
