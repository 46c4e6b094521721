/*
 * View model that checks an account by running the request on the IO dispatcher. It then publishes
 * the result to accountType on success, or the response message to errorMessage on failure.
 */
package com.jallaza.travel.geelytravel.architecture.model

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.TypeBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.DataCenterRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckAccountModel: BaseViewModel(){

    val accountType = MutableLiveData<TypeBean>()

    fun checkAccount(map: HashMap<String, String>) {
        launchUI {
            // Only the request moves to Dispatchers.IO. The callbacks below run back in launchUI's
            // coroutine context.
            val checkAccount = withContext(Dispatchers.IO) {
                DataCenterRequest.checkAccount(map)
            }

            // First block runs on success, second on failure
            executeResponse(checkAccount, {
                accountType.value = checkAccount.result
            }, {
                errorMessage.value = checkAccount.message
            })

        }
    }


}
