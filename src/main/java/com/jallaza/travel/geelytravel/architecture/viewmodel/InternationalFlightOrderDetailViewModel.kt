/*
 * Loads and acts on one international flight order. Most requests go through the private call
 * function, which runs the request on IO and then posts the result, or the message or exception,
 * from viewModelScope. Its optional onFail lets detail loading and urging also report a flag.
 * updateOrderStatus has its own coroutine so it can also post the failing code. All these
 * coroutines end when the view model is cleared.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.InterOrderDetail
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 国际机票订单详情：详情、附加费、原客票、催审、关闭订单（撤回审批）、退改费支付
 */
class InternationalFlightOrderDetailViewModel : BaseViewModel() {

    /** A failed request's message. */
    val errorMsg = MutableLiveData<String>()
    /**
     * true after a successful urge; false after a server rejection or an exception.
     */
    val approveResult = MutableLiveData<Boolean>()
    val orderDetail = MutableLiveData<InterOrderDetail>()
    /**
     * Only ever set to true, when the detail request fails in either way.
     */
    val orderDetailFail = MutableLiveData<Boolean>()
    val oldTicketInfo = MutableLiveData<OrderPlaneBean>()
    val additionalItems = MutableLiveData<List<AdditionalItem>>()
    val updateStatusResult = MutableLiveData<Boolean>()
    val payInfo = MutableLiveData<PayInfoBean>()

    /** A failed status change's code ("" when the request itself failed). */
    val statusCheckResult = MutableLiveData<String>()

    /**
     * A failed load sets orderDetailFail in addition to the errorMsg or error that call posts.
     */
    fun loadOrderDetail(orderSeq: String) {
        call({ OrderBillRequest.getInternationalFlight(orderSeq) }, { orderDetailFail.value = true }) {
            orderDetail.value = it
        }
    }

    fun loadAdditionalItems(orderSeq: String) {
        call({ OrderBillRequest.getAdditonalItem(orderSeq) }) { additionalItems.value = it }
    }

    fun loadOldTicketInfo(ticketId: String) {
        call({ OrderBillRequest.getOldTicketInfo1(ticketId) }) { oldTicketInfo.value = it }
    }

    /** 催审 */
    fun approve(approvalId: String) {
        call({ ApprovalRequest.urgeApproval1(approvalId) }, { approveResult.value = false }) { approveResult.value = true }
    }

    /** 关闭订单（type "1" 撤回审批并关闭） */
    fun updateOrderStatus(orderSeq: String, type: String) {
        // Written without call because a failure must also post its code. A server rejection posts
        // its message to errorMsg and its code to statusCheckResult, while an exception posts ""
        // instead.
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { OrderBillRequest.closeOrder(orderSeq, type) }
                if (response.code == SUCCESS_CODE) {
                    updateStatusResult.value = true
                } else {
                    errorMsg.value = response.message
                    statusCheckResult.value = response.code
                }
            } catch (e: Exception) {
                error.value = e
                statusCheckResult.value = ""
            }
        }
    }

    fun payRefundChangeFee(param: PayParam) {
        call({ OrderBillRequest.payRefundChangeFee(param) }) { payInfo.value = it }
    }

    /** A failure (a non-Z000 code or an exception) goes to errorMsg / error and to onFail. */
    private fun <T> call(request: suspend () -> BaseResponse<T>, onFail: () -> Unit = {}, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            try {
                // The request runs on IO, and withContext returns to the view-model scope's
                // context before any LiveData is set.
                val response = withContext(Dispatchers.IO) { request() }
                // Only a code equal to SUCCESS_CODE counts as success. Any other code takes the
                // failure branch.
                if (response.code == SUCCESS_CODE) onSuccess(response.result)
                else {
                    errorMsg.value = response.message
                    // onFail runs after the message is posted, so flags such as approveResult
                    // follow errorMsg.
                    onFail()
                }
            } catch (e: Exception) {
                error.value = e
                // Exceptions also reach onFail, so flag observers hear of both kinds of failure.
                onFail()
            }
        }
    }
}
