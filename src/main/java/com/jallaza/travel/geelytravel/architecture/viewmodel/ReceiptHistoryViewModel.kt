/*
 * Handles receipt history: it reissues the receipt for one billing history entry and loads pages
 * of receipt history, publishing results through LiveData fields for the view to observe. Work
 * runs in coroutines started by the inherited launchUI and launchRequest helpers, and a failed
 * reissue reports its message through the inherited errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.handleResponse
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryListBean
import com.jallaza.travel.geelytravel.ui.receipt.params.ReReceiptParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptHistoryViewModel : BaseViewModel() {
    val historyPosted = MutableLiveData<ReceiptHistoryListBean>()
    val historyLive = MutableLiveData<ReceiptHistoryListBean>()
    val messageLive = MutableLiveData<String>()
    fun reReceipt(userBillingHistoryId: String) {
        val param = ReReceiptParam()
        param.userBillingHistoryId = userBillingHistoryId
        launchUI {
            // The network call runs on the IO dispatcher, and the response returns to the launchUI
            // coroutine before handleResponse reads it.
            val response: BaseResponse<String> = withContext(Dispatchers.IO) {
                ReceiptRequest.onReReceipt(param)
            }
            handleResponse(response, {
                messageLive.value = "操作成功"
            }, {
                errorMessage.value = response.message
            })
        }
    }

    /**
     * The defaults load page 1 as a refresh, and refresh false with a later page fills historyLive
     * instead.
     */
    fun loadReceiptHistory(refresh: Boolean = true, page: Int = 1) {
        launchRequest(request = {
            ReceiptRequest.queryReceiptHistory(page)
        }, onSuccess = {
            // a refresh posts to the first list, further pages set the second
            if (refresh) {
                // postValue queues the update onto the main thread, so when several posts come
                // quickly only the latest may be delivered.
                historyPosted.postValue(it)
            } else {
                historyLive.value = it
            }
        })
    }

}
