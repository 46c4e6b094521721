/*
 * Sends login, password-binding and registration-id requests, each started with launchUI and run
 * off the main thread inside withContext. Each response then goes to executeResponse with two
 * lambdas: one publishes a result into a LiveData, the other copies response.message into
 * errorMessage. The screen observes the three LiveData fields, and the three calls share no state,
 * so they can run in any order.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.LoginBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.MessageCenterRequest
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.Registration
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindPasswordModel : BaseViewModel() {

    val isBindSuccess = MutableLiveData<Boolean>()
    val loginInfoBean = MutableLiveData<LoginBean>()
    /**
     * Receives true from the first lambda and false from the second, whereas isBindSuccess only
     * ever receives true.
     */
    val isSaveRegistrationIdSuccess = MutableLiveData<Boolean>()

    fun employeeIdLogin(param: HashMap<String, String>) {
        launchUI {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.loginPerson1(param)
            }
            // loginInfoBean is updated with postValue, which queues the change to the main thread
            // instead of setting it at once as the other fields do.
            executeResponse(response, {
                //登录成功
                loginInfoBean.postValue(response.result)
            }, {
                errorMessage.value = response.message
            })
        }
    }

    fun getBindResult(param: HashMap<String, String>) {
        launchUI {
            val response = withContext(Dispatchers.IO) {
                DataCenterRequest.bindPassword(param)
            }
            executeResponse(response, {
                //绑定成功
                isBindSuccess.value = true
            }, {
                //绑定失败
                errorMessage.value = response.message
            })
        }
    }


    fun saveRegistrationId(registrationId: String) {
        launchUI {
            // Building the body and making the network call both run on Dispatchers.Default, not
            // on IO as in the other two requests.
            val response = withContext(Dispatchers.Default) {
                val body = CommonRequestBody().apply {
                    // The request always carries a single-item list holding only this registration
                    // id.
                    registrationList = listOf(Registration(registrationId, "3"))
                }
                val requestBody = RequestUtils.getRequestBody(body)
                MessageCenterRequest.saveRegistrationIdC(requestBody)
            }
            executeResponse(response, {
                //保存成功
                isSaveRegistrationIdSuccess.value = true
            }, {
                //保存失败
                errorMessage.value = response.message
                isSaveRegistrationIdSuccess.value = false
            })
        }
    }
}
