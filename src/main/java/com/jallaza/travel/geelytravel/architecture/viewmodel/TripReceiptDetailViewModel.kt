package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.ReceiptRequest
import com.jallaza.travel.geelytravel.ui.receipt.bean.AirTicketTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.CarTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.HotelTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.bean.TrainTripReceipt
import com.jallaza.travel.geelytravel.ui.receipt.params.HotelReceiptDetailListParam
import com.jallaza.travel.geelytravel.ui.receipt.params.QueryReceiptTripDetailListParam

/**
 * Each trip type has two result streams, and isPostResult picks which one receives a response, so
 * observers of one stream never see results requested for the other.
 */
class TripReceiptDetailViewModel : BaseViewModel() {

    //火车票结果
    val trainPostResult = MutableLiveData<TrainTripReceipt>()
    val trainResult = MutableLiveData<TrainTripReceipt>()

    //机票结果
    val airTicketPostResult = MutableLiveData<AirTicketTripReceipt>()
    val airTicketResult = MutableLiveData<AirTicketTripReceipt>()

    //酒店结果
    val hotelPostResult = MutableLiveData<HotelTripReceipt>()
    val hotelResult = MutableLiveData<HotelTripReceipt>()

    //用车结果
    val carPostResult = MutableLiveData<CarTripReceipt>()
    val carResult = MutableLiveData<CarTripReceipt>()


    //火车票
    fun getTrainReceiptDetailList(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        // A new param object is built on every call, so the page and order numbers of one request
        // never carry over into the next.
        val paramsValue = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(success = {
            ReceiptRequest.getTrainReceiptDetailList(paramsValue)
        }, result = {
            if (isPostResult) {
                // postValue can be called from any thread; if several results arrive before the
                // main thread dispatches, observers only receive the last one.
                trainPostResult.postValue(it)
            } else {
                // Assigning value notifies observers at once but must run on the main thread, or
                // LiveData throws.
                trainResult.value = it
            }
        })
    }

    /**
     * 机票
     */
    fun getAirTicketListByBillingOrderNo(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        val param = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(success = {
            ReceiptRequest.getAirTicketReceiptDetailList(param)
        }, result = {
            if (isPostResult) {
                airTicketPostResult.postValue(it)
            } else {
                airTicketResult.value = it
            }
        })
    }

    /**
     * 用车
     */
    fun getCarReceiptDetailList(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        val paramsValue = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(success = {
            ReceiptRequest.getCarReceiptDetailList(paramsValue)
        }, result = {
            if (isPostResult) {
                carPostResult.postValue(it)
            } else {
                carResult.value = it
            }
        })
    }

    /**
     * 酒店
     */
    fun getHotelListByBillingOrderNo(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        // Hotel uses its own param type, and pageIndex is passed to it as pageIndx.
        val param = HotelReceiptDetailListParam(
            pageIndx = pageIndex,
            orderSeqList = orderSeqList
        )
        launchRequest(success = {
            ReceiptRequest.getHotelReceiptDetailList(param)
        }, result = {
            if (isPostResult) {
                hotelPostResult.postValue(it)
            } else {
                hotelResult.value = it
            }
        })
    }
}
