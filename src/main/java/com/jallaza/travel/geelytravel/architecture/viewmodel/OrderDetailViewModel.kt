/*
 * Drives a domestic flight order's detail page. Each action runs one network call through the
 * private call helper and posts the outcome to its own LiveData, which the page reads through
 * read-only getters. call runs the request on the IO dispatcher and hands a Z000 result to the
 * success lambda on the main thread; otherwise it shows the server message as a toast and runs an
 * optional failure lambda, and exceptions go to the base error. loadOrderDetail requests the
 * additional items only after the detail arrives, and loadOrderAction reads that cached detail.
 * cancelOrder has its own coroutine so that it can also report the failing code.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.bean.OrderDetailBean
import com.jallaza.travel.geelytravel.bean.OrderPlaneBean
import com.jallaza.travel.geelytravel.bean.PayInfoBean
import com.jallaza.travel.geelytravel.bean.RequestActionBean
import com.jallaza.travel.geelytravel.bean.params.PayParam
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

/**
 * 国内机票订单详情：详情、退改申请、原票信息、附加项、支付时限、催审/撤回审批、取消订单
 */
class OrderDetailViewModel : BaseViewModel() {

    /**
     * One stream carries both server failure messages and the fixed text posted after a successful
     * urge.
     */
    private val toastMessage = MutableLiveData<String>()
    private val refundResult = MutableLiveData<Boolean>()
    private val orderDetailResult = MutableLiveData<OrderDetailBean>()
    private val refreshFailed = MutableLiveData<Boolean>()
    private val refundActionResult = MutableLiveData<RequestActionBean>()
    private val changeActionResult = MutableLiveData<RequestActionBean>()
    private val oldTicketResult = MutableLiveData<OrderPlaneBean>()
    /**
     * Holds the server's current time as returned by DataCenterRequest.getCurrentDate, not a
     * remaining duration.
     */
    private val paymentTickResult = MutableLiveData<Long>()
    private val additionItemsResult = MutableLiveData<List<AdditionalItem>>()
    /**
     * Set true both when an approval is withdrawn and when the order is closed, so a single
     * observer covers both outcomes.
     */
    private val statusChangeResult = MutableLiveData<Boolean>()
    private val payInfoResult = MutableLiveData<PayInfoBean>()
    /**
     * Carries the response code of a rejected cancel, or an empty string when the cancel call
     * threw.
     */
    private val cancelResult = MutableLiveData<String>()

    fun toastMessage(): LiveData<String> = toastMessage
    fun refundResult(): LiveData<Boolean> = refundResult
    fun orderDetailResult(): LiveData<OrderDetailBean> = orderDetailResult
    fun refreshFailed(): LiveData<Boolean> = refreshFailed
    fun refundActionResult(): LiveData<RequestActionBean> = refundActionResult
    fun changeActionResult(): LiveData<RequestActionBean> = changeActionResult
    fun oldTicketResult(): LiveData<OrderPlaneBean> = oldTicketResult
    fun paymentTickResult(): LiveData<Long> = paymentTickResult
    fun additionItemsResult(): LiveData<List<AdditionalItem>> = additionItemsResult
    fun statusChangeResult(): LiveData<Boolean> = statusChangeResult
    fun payInfoResult(): LiveData<PayInfoBean> = payInfoResult
    fun cancelResult(): LiveData<String> = cancelResult

    /** The order detail, then its additional items; a failed load tells the page to stop refreshing. */
    fun loadOrderDetail(orderSeq: String) {
        // The additional items are requested inside the success branch, so they never load when
        // the detail fails. The failure lambda sets refreshFailed both for a non-Z000 code and for
        // an exception.
        call({ OrderBillRequest.getOrderDetail1(orderSeq) }, { refreshFailed.value = true }) {
            orderDetailResult.value = it
            call({ OrderBillRequest.getAdditonalItem(orderSeq) }) { items -> additionItemsResult.value = items }
        }
    }

    /** Whether the order can be refunded or changed now is decided by the buttons' own requests. */
    fun loadOrderAction(orderSeq: String) {
        // Sends no request. If the last loaded detail has the same orderSeq, its
        // needPayRefundChangeFee is posted; before any detail loads, or for another order, nothing
        // is posted.
        orderDetailResult.value?.let { if (it.orderSeq == orderSeq) refundResult.value = it.needPayRefundChangeFee }
    }

    /** 退票 */
    fun onMainClick(orderSeq: String) {
        call({ OrderBillRequest.requestOrderRefund1(orderSeq) }) { refundActionResult.value = it }
    }

    /** 改签 */
    fun onSubClick(orderSeq: String) {
        call({ OrderBillRequest.requestOrderChange1(orderSeq) }) { changeActionResult.value = it }
    }

    fun getOldTicketInfo(ticketId: String) {
        call({ OrderBillRequest.getOldTicketInfo1(ticketId) }) { oldTicketResult.value = it }
    }

    /** The server's time, against which the page checks the payment deadline. */
    fun loadPayInfo() {
        call({ DataCenterRequest.getCurrentDate() }) { paymentTickResult.value = it }
    }

    /** 催审 */
    fun approveOrder(approvalId: String) {
        call({ ApprovalRequest.urgeApproval1(approvalId) }) { toastMessage.value = "已催办" }
    }

    /** 撤回审批 */
    fun cancelApproval(approvalId: String) {
        call({ ApprovalRequest.cancelApproval1(approvalId) }) { statusChangeResult.value = true }
    }

    fun cancelOrder(orderSeq: String, type: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { OrderBillRequest.closeOrder(orderSeq, type) }
                // Success reuses statusChangeResult, as cancelApproval does. A rejection shows the
                // message and posts the code to cancelResult.
                if (response.code == SUCCESS_CODE) statusChangeResult.value = true
                else {
                    toastMessage.value = response.message
                    cancelResult.value = response.code
                }
            } catch (e: Exception) {
                // The empty code lets the cancelResult observer tell a thrown call apart from a
                // rejection, which carries a real code.
                cancelResult.value = ""
                error.value = e
            }
        }
    }

    fun payRefundChangeFee(param: PayParam) {
        call({ OrderBillRequest.payRefundChangeFee(param) }) { payInfoResult.value = it }
    }

    /**
     * A request whose failure (a non-Z000 code or an exception) is shown as a toast and passed to onFail; a success
     * without a result is answered NoneResult(true), as BaseObserver does.
     */
    private fun <T> call(request: suspend () -> BaseResponse<T>, onFail: () -> Unit = {}, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { request() }
                // A null result still counts as success. NoneResult(true) is passed in its place
                // as T, and lambdas that ignore their argument, such as the urge and withdraw
                // ones, simply run.
                if (response.code == SUCCESS_CODE) onSuccess(response.result ?: NoneResult(true) as T)
                else {
                    toastMessage.value = response.message
                    onFail()
                }
            } catch (e: Exception) {
                // An exception also runs onFail, so loadOrderDetail's refreshFailed flag is set on
                // network errors as well as on rejected codes.
                error.value = e
                onFail()
            }
        }
    }
}
