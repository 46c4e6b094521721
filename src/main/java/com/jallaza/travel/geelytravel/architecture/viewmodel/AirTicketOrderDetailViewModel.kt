/*
 * Loads and acts on one air-ticket order for a detail screen, and each public method wraps a
 * single network call. Most methods use a request helper inherited from BaseViewModel. Results
 * reach the screen in one of two ways: they are posted into a LiveData field that the view
 * observes, or handed to a callback the caller passes in. No method reads state that another
 * writes, so the calls can be made in any order.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.AirTicketOrderProxyDetailBean
import com.jallaza.travel.geelytravel.bean.CarLinkerBean
import com.jallaza.travel.geelytravel.bean.CarRecommend
import com.jallaza.travel.geelytravel.bean.CommonPayResult
import com.jallaza.travel.geelytravel.bean.LinkerToCarParam
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.extend.handleResponse as checkResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class AirTicketOrderDetailViewModel : BaseViewModel() {
    val urgeResult = MutableLiveData<Boolean>()
    val additionalItems = MutableLiveData<List<AdditionalItem>>()
    val closeOrderResult = MutableLiveData<Boolean>()
    val airChangeRecords = MutableLiveData<List<String>>()
    val orderDetail = MutableLiveData<AirTicketOrderProxyDetailBean>()
    val airCarRecommend = MutableLiveData<CarRecommend>()
    /**
     * Kept private and exposed through getCarLinkerValue, which returns this same mutable instance
     * rather than a read-only view.
     */
    private val carLinker = MutableLiveData<CarLinkerBean>()
    /**
     * Only ever receives false, which is posted when the car-recommendation request fails.
     */
    val airCarRecommendError = MutableLiveData<Boolean>()

    fun getOrderDetail(orderSeq: String) {
        request({ OrderBillRequest.getAirTicketV2OrderDetail(orderSeq) }, {
            orderDetail.postValue(it)
        })
    }

    fun onAitTicketOrderChangeRefund(
        params: AirTicketChangeRefundParam,
        onAirTicketChangeRefundSuccess: (AirTicketChangeRefundBean) -> Unit
    ) {
        // The result goes straight to the caller's callback and is not stored in any field.
        request({ OrderBillRequest.airTicketChangeRefund(params) }, {
            onAirTicketChangeRefundSuccess.invoke(it)
        })
    }

    fun showAirCarRecommend(orderSeq: String) {
        // On failure, both error arguments are ignored and airCarRecommendError gets false; on
        // success, the recommendation is posted to airCarRecommend.
        requestWithError(
            { RetrofitManager.orderFormService.showAirCarRecommend(orderSeq) },
            { airCarRecommend.postValue(it) },
            { _, _ -> airCarRecommendError.postValue(false) })
    }

    fun urgeApproval(approvalId: String) {
        // Unlike the other methods, this one runs the call itself: the request happens on
        // Dispatchers.IO, then the response is checked back in the launching context.
        launch(block = {
            val response = withContext(Dispatchers.IO) {
                ApprovalRequest.urgeApproval1(approvalId)
            }
            checkResponse(response, {
                // Assigned with value rather than postValue, so this needs launch to resume on the
                // main thread; the result is true only when the response code equals that literal.
                urgeResult.value = response.code == "Z000"
            }, {
                // On failure, the server's message is surfaced through the inherited errorMessage.
                errorMessage.value = response.message
            })
        })
    }

    fun closeOrder(orderSeq: String) {
        requestWithLoading(true, "取消中...", {
            OrderBillRequest.closeAirTicketOrder(orderSeq)
        }, {
            closeOrderResult.postValue(true)
        })
    }

    fun confirmPay(requestBody: RequestBody, onPaySuccess: (CommonPayResult) -> Unit) {
        requestWithLoading(
            true,
            "请求中...",
            { RetrofitManager.payService.confirmPay(requestBody) },
            { onPaySuccess.invoke(it) })
    }

    fun getAdditionalItems(orderSeq: String) {
        request({ OrderBillRequest.getAdditonalItem1(orderSeq) }) {
            additionalItems.postValue(it)
        }
    }

    fun getAirChangeRecord(orderSeq: String) {
        request({ ApprovalRequest.getAirChangeRecord(orderSeq) }) {
            // A null list becomes an empty one, so observers never receive null.
            airChangeRecords.postValue((it ?: arrayListOf()).toMutableList())
        }
    }

    fun getAirTicketChangeRefundTicketList(
        orderSeq: String,
        applyType: String,
        onTicketListSuccess: (List<AirTicketChangeRefundTicketList>) -> Unit
    ) {
        request({
            OrderBillRequest.getAirTicketChangeRefundTicketList(
                orderSeq,
                applyType
            )
        }, { onTicketListSuccess.invoke(it) })
    }

    fun getCarH5Url(param: LinkerToCarParam) {
        // The result lands only in carLinker, which callers read through getCarLinkerValue.
        requestSilently({ RetrofitManager.orderFormService.getCarH5Url1(param) }) {
            carLinker.postValue(it)
        }
    }

    fun getCurrentData(onServiceSuccess: (Long) -> Unit) {
        // Hands the Long returned by getCurrentDate to the callback while the loading text is
        // shown.
        requestWithLoading(
            true, "请求中",
            { DataCenterRequest.getCurrentDate() },
            { onServiceSuccess.invoke(it) }
        )
    }

    fun getCarLinkerValue() = carLinker
}
