/*
 * Holds the state for a past air-ticket order screen. Each load or action method starts a
 * coroutine through the base class, calls one request object, and publishes the result either to a
 * LiveData field or to a callback the caller passes in. Two launch styles are used. launchRequest
 * takes request and onSucc lambdas, while launchCoroutine plus handleResponse runs the call on IO
 * or Default and writes the response message to errorMessage() on failure. The methods share no
 * state beyond these fields, so they can be called in any order.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundBean
import com.jallaza.travel.geelytravel.bean.AirTicketChangeRefundTicketList
import com.jallaza.travel.geelytravel.bean.AirTicketOrderDetailBean
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.bean.params.AirTicketChangeRefundParam
import com.jallaza.travel.geelytravel.extend.handleResponse
import com.jallaza.travel.geelytravel.net.ApprovalRequest
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryAirTicketOrderDetailViewModel : BaseViewModel() {

    val urgeSuccess = MutableLiveData<Boolean>()
    val beforeChangeDetail = MutableLiveData<BeforeChangeAirTicketDetail>()
    val currentDate = MutableLiveData<Long>()
    val additionalItemList: MutableLiveData<List<AdditionalItem>> = MutableLiveData()
    val orderClosed = MutableLiveData<Boolean>()
    val airChangeRecords: MutableLiveData<List<String>> = MutableLiveData()
    val orderDetail: MutableLiveData<AirTicketOrderDetailBean> = MutableLiveData()

    /**
     * Publishes nothing to LiveData; the caller's callback receives the bean as-is, possibly null,
     * and owns handling it.
     */
    fun requestAirTicketChangeRefund(
        params: AirTicketChangeRefundParam,
        onAirTicketChangeRefundSuccess: (AirTicketChangeRefundBean?) -> Unit
    ) {
        launchRequest(
            request = { OrderBillRequest.airTicketChangeRefund(params) },
            onSucc = { onAirTicketChangeRefundSuccess(it) })
    }

    fun urgeApproval(approvalId: String) {
        launchCoroutine {
            val res = withContext(Dispatchers.IO) {
                ApprovalRequest.urgeApproval1(approvalId)
            }
            // Success here does not guarantee true: urgeSuccess is true only when the response
            // code equals "Z000", and any other code in this branch publishes false.
            handleResponse(res, {
                // LiveData.value may only be set on the main thread, so this relies on
                // launchCoroutine resuming there after withContext returns.
                urgeSuccess.value = res.code == "Z000"
            }, {
                errorMessage().value = res.message
            })
        }
    }

    fun closeOrder(orderSeq: String) {
        launchRequest(
            request = { OrderBillRequest.closeAirTicketOrder(orderSeq) },
            onSucc = {
                orderClosed.postValue(true)
            })
    }

    fun loadAdditionalItems(orderSeq: String) {
        launchCoroutine {
            val res = withContext(Dispatchers.Default) {
                OrderBillRequest.getAdditonalItem1(orderSeq)
            }
            handleResponse(res, {
                // postValue is used here, unlike the urge and date methods, so it does not depend
                // on which thread the coroutine resumes on.
                additionalItemList.postValue(res.result)
            }, {
                errorMessage().postValue(res.message)
            })
        }
    }

    fun loadAirChangeRecord(orderSeq: String) {
        launchRequest(
            request = { ApprovalRequest.getAirChangeRecord(orderSeq) },
            onSucc = { res ->
                airChangeRecords.postValue((res ?: ArrayList()).toMutableList())
            })
    }

    fun loadAirTicketChangeRefundTicketList(
        orderSeq: String, applyType: String,
        onTicketListSuccess: (List<AirTicketChangeRefundTicketList>?) -> Unit
    ) {
        // Like the change/refund request, the ticket list goes only to the callback and may be
        // null.
        launchRequest(request = { OrderBillRequest.getAirTicketChangeRefundTicketList(orderSeq, applyType) },
            onSucc = { onTicketListSuccess(it) })
    }

    fun loadOrderDetail(orderSeq: String) {
        launchRequest(request = { OrderBillRequest.getAirTicketOrderDetail(orderSeq) },
            onSucc = { res ->
                orderDetail.postValue(res)
            })
    }

    fun loadCurrentData() {
        launchCoroutine {
            val res = withContext(Dispatchers.IO) {
                DataCenterRequest.getCurrentDate()
            }
            handleResponse(res, {
                currentDate.value = res.result
            }, {
                errorMessage().value = res.message
            })
        }
    }
}
