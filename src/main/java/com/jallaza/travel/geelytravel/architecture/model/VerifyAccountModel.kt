/*
 * Handles account verification and login in a ViewModel that reports each request's outcome
 * through its own MutableLiveData field. Each method runs one DataCenterRequest or
 * MessageCenterRequest call inside withContext off the main thread. It then hands the response to
 * executeResponse with a success block and an error block; failures are written to errorMessage
 * from BaseViewModel. Calls are independent and nothing stops them overlapping, so a later result
 * replaces the earlier value.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CheckResultBean
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.TypeBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.MessageCenterRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.Registration
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyAccountModel : BaseViewModel() {
    /**
     * Set only by getCheckResult's success block; it stays empty until then.
     */
    val checkResultBean = MutableLiveData<CheckResultBean>()
    /**
     * isBindSuccess and isSendSuccess are only ever set to true. A failure leaves them unchanged
     * and is reported through errorMessage.
     */
    val isBindSuccess = MutableLiveData<Boolean>()
    val loginInfoBean = MutableLiveData<LoginBean>()
    /**
     * Unlike the two flags above, this one is set to false as well as true, so observers can tell
     * a failed save from one that has not finished.
     */
    val isSaveRegistrationIdSuccess : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled by checkAccount with the account type the server returns.
     */
    val accountType = MutableLiveData<TypeBean>()
    val isSendSuccess = MutableLiveData<Boolean>()

    /** 保存 registrationId **/
    fun saveRegistrationId(registrationId : String){
        // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared; the body
        // is built and sent on Dispatchers.Default rather than IO.
        viewModelScope.launch {
            val response = withContext(Dispatchers.Default) {
                val body = CommonRequestBody()
                // Exactly one Registration is sent per call, with deviceType fixed to "3".
                body.registrationList= arrayListOf(Registration(registrationId = registrationId , deviceType = "3"))

                val requestBody = RequestUtils.getRequestBody(body = body)
                MessageCenterRequest.saveRegistrationIdC(requestBody = requestBody)
            }

            // After withContext the coroutine is back on viewModelScope's main dispatcher, so both
            // blocks can call setValue directly.
            executeResponse(
                response = response,
                successBlock = {
                    isSaveRegistrationIdSuccess.value  = true
                },
                errorBlock = {
                    errorMessage.value = response.message
                    isSaveRegistrationIdSuccess.value = false
                }
            )
        }
    }

    //employeeId 工号登录
    fun employeeIdLogin(param: HashMap<String, String>) {
        launchUI {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.loginPerson1(param)
            }
            // Success publishes loginInfoBean with postValue, so observers see it on a later
            // main-thread pass, while an error is set at once with setValue.
            executeResponse(result, { loginInfoBean.postValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }


    fun checkAccount(map: HashMap<String, String>) {
        launchUI {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.checkAccount(map)
            }
            // The map is forwarded unchanged, and on success the whole result object becomes the
            // account type.
            executeResponse(result, { accountType.setValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun getBindResult(param: HashMap<String, String>) {
        launchUI {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.bindPassword(param)
            }
            // Only the fact of success is recorded; the response's result payload is not kept.
            executeResponse(result, { isBindSuccess.setValue(true) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun getCheckResult(param: HashMap<String, String>) {
        launchUI {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.checkVerificationCode(param)
            }
            // The server's result object is stored whole for the screen to inspect.
            executeResponse(result, { checkResultBean.setValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun sendVerification(map: HashMap<String, String>) {
        launchUI {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.sendVerification(map)
            }
            executeResponse(result, { isSendSuccess.setValue(true) },
                { errorMessage.setValue(result.message) })
        }
    }
}
