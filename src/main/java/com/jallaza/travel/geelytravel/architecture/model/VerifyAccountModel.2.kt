package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CheckResultBean
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.bean.TypeBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each LiveData carries the result of one request. Every failure goes to the shared errorMessage,
 * so errorMessage alone does not tell which call failed.
 */
class VerifyAccountModel : BaseViewModel() {
    val checkResultBean = MutableLiveData<CheckResultBean>()
    /**
     * isBindSuccess, isSaveRegistrationIdSuccess and isSendSuccess are only ever set to true. A
     * failure leaves them unchanged and is reported through errorMessage.
     */
    val isBindSuccess = MutableLiveData<Boolean>()
    val loginInfoBean = MutableLiveData<LoginBean>()
    val isSaveRegistrationIdSuccess = MutableLiveData<Boolean>()
    val accountType = MutableLiveData<TypeBean>()
    val isSendSuccess = MutableLiveData<Boolean>()

    //保存用户的registrationId
    fun saveRegistrationId(registrationId: String) {
        launch {
            // The request runs on the IO dispatcher, and the code after withContext resumes on
            // launch's own context.
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.saveRegistrationId(registrationId)
            }
            executeResponse(result, { isSaveRegistrationIdSuccess.setValue(true) },
                { errorMessage.setValue(result.message) })
        }
    }

    //employeeId 工号登录
    fun employeeIdLogin(param: HashMap<String, String>) {
        launch {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.loginPerson1(param)
            }
            // postValue queues the update to the main thread, so observers see it later than the
            // setValue calls elsewhere.
            executeResponse(result, { loginInfoBean.postValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }


    fun checkAccount(map: HashMap<String, String>) {
        launch {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.checkAccount(map)
            }
            executeResponse(result, { accountType.setValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun getBindResult(param: HashMap<String, String>) {
        launch {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.bindPassword(param)
            }
            executeResponse(result, { isBindSuccess.setValue(true) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun getCheckResult(param: HashMap<String, String>) {
        launch {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.checkVerificationCode(param)
            }
            executeResponse(result, { checkResultBean.setValue(result.result) },
                { errorMessage.setValue(result.message) })
        }
    }

    fun sendVerification(map: HashMap<String, String>) {
        launch {
            val result = withContext(Dispatchers.IO) {
                DataCenterRequest.sendVerification(map)
            }
            executeResponse(result, { isSendSuccess.setValue(true) },
                { errorMessage.setValue(result.message) })
        }
    }
}
