/*
 * Sends a verification-code request on the IO dispatcher and publishes the result through LiveData
 * for observers.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendVerificationModel : BaseViewModel() {
    // 发送验证码成功
    val isSendSuccess = MutableLiveData<Boolean>()

    /**
     * The map is passed unchanged to the request; isSendSuccess becomes true only on
     * executeResponse's success branch.
     */
    fun sendVerification(map: HashMap<String, String>) {
        launchUI {
            // withContext returns to the launching coroutine's dispatcher before executeResponse
            // assigns LiveData values.
            val response = withContext(Dispatchers.IO) { DataCenterRequest.sendVerification(map) }
            // On failure only errorMessage gets the response message; isSendSuccess is never set false
            // here.
            executeResponse(response, { isSendSuccess.value = true }, { errorMessage.value = response.message })
        }
    }
}
