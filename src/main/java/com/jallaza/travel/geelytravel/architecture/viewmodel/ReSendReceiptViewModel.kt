/*
 * Resends a receipt through ReceiptRequest inside launchWithLoading, then posts a fixed
 * confirmation string to resendMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.params.ReSendReceiptParam

class ReSendReceiptViewModel : BaseViewModel(){

    val resendMessage = MutableLiveData<String>()
    /**
     * 重发行程单
     */
    fun resendReceipt(param: ReSendReceiptParam) {
        launchWithLoading(true, "正在提交...",
            {
                ReceiptRequest.onReSendReceipt(param)
            }, {
                // The text is constant and takes nothing from the request's result.
                resendMessage.postValue("提交成功")
            })
    }

}
