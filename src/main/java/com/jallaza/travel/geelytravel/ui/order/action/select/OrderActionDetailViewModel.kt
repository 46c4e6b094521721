/*
 * Loads change, refund and original-ticket details for an order and exposes each result through
 * its own LiveData for the screen to observe. Each fetch passes its request to the base class's
 * launchRequest, and the trailing block posts the result. postValue works from any thread and
 * delivers to observers on the main thread.
 */
package com.jallaza.travel.geelytravel.ui.order.action.select

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketChangeDetail
import com.jallaza.travel.geelytravel.bean.AirTicketRefundDetail
import com.jallaza.travel.geelytravel.bean.BeforeChangeAirTicketDetail
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class OrderActionDetailViewModel : BaseViewModel() {

    /**
     * The getters return these mutable holders themselves, so callers can also post values to
     * them.
     */
    private val changeDetail = MutableLiveData<AirTicketChangeDetail>()
    private val refundDetail = MutableLiveData<AirTicketRefundDetail>()
    private val originalTicketInfo = MutableLiveData<BeforeChangeAirTicketDetail>()

    fun getChangeDetailLiveData() = changeDetail

    fun getRefundDetailLiveData() = refundDetail

    fun getOriginalTicketInfoLiveData() = originalTicketInfo

    fun fetchChangeDetail(orderSeq: String, subOrderId: String) {
        launchRequest(block = {
            RetrofitManager.orderBillService.getAirTicketChangeDetail(orderSeq, subOrderId)
        }) {
            // postValue keeps only the last pending value, so if two fetches finish close
            // together, observers may see only the later result.
            getChangeDetailLiveData().postValue(it)
        }

    }

    fun fetchRefundDetail(orderSeq: String, subOrderId: String) {
        launchRequest(block = {
            RetrofitManager.orderBillService.getAirTicketRefundDetail(orderSeq, subOrderId)
        }) {
            getRefundDetailLiveData().postValue(it)
        }
    }

    /**
     * Unlike the other fetches, this one goes through OrderBillRequest rather than
     * RetrofitManager's service, and it takes reSubOrderId in place of subOrderId.
     */
    fun fetchOriginalTicketInfo(orderSeq: String, reSubOrderId: String) {
        launchRequest(block = {
            OrderBillRequest.getOriginalTicketInfo(orderSeq, reSubOrderId)
        }) {
            getOriginalTicketInfoLiveData().postValue(it)
        }

    }
}
