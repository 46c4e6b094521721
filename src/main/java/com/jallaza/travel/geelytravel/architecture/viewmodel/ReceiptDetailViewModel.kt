/*
 * Loads a receipt history detail and sends a re-receipt request by billing history id, publishing
 * the detail, a success notice or the response's error text through LiveData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.handleResponse
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.ReceiptHistoryDetail
import com.jallaza.travel.geelytravel.ui.receipt.params.ReReceiptParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptDetailViewModel : BaseViewModel() {

    val receiptDetailLiveData = MutableLiveData<ReceiptHistoryDetail>()
    val messageLiveData = MutableLiveData<String>()

    fun loadReceiptDetail(userBillingHistoryId: String) {
        // The detail is delivered with postValue, which is safe to call off the main thread.
        launchRequest(true, request = { ReceiptRequest.getReceiptDetail(userBillingHistoryId) }) { receiptDetailLiveData.postValue(it) }
    }

    fun reReceipt(userBillingHistoryId: String) {
        val param = ReReceiptParam().also { it.userBillingHistoryId = userBillingHistoryId }

        launchUI {
            // The request runs on the IO dispatcher, then the coroutine resumes in the launchUI
            // context before the response is handled.
            val response = withContext(Dispatchers.IO) { ReceiptRequest.onReReceipt(param) }
            handleResponse(
                response = response,
                onSuccess = {
                    messageLiveData.value = "操作成功"
                },
                onError = { errorMessage.value = response.message }
            )
        }
    }
}
