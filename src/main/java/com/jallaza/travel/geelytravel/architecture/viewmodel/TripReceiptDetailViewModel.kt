/*
 * Loads receipt detail lists for four trip kinds (train, air ticket, car, hotel) through
 * ReceiptRequest inside the base launchRequest, and publishes each successful response to one of
 * two LiveData fields for that kind. Every loader builds a query param from the caller's order
 * sequence numbers and page index, and the isPostResult flag chooses which field gets the result.
 * A screen must observe the field that matches the flag it passes, or it will never see the data.
 */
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

class TripReceiptDetailViewModel : BaseViewModel() {

    //火车票结果
    val trainPostResult = MutableLiveData<TrainTripReceipt>()
    /**
     * Each kind has a pair: the Post field is filled through postValue, which hands the value to
     * the main thread later, while the plain field is set directly and so must only be filled when
     * the success callback runs on the main thread.
     */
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
    fun loadTrainReceiptDetailList(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        val paramsValue = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            // Appends to the param's own list, so all given order numbers are sent in one page
            // request; an empty list sends none.
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(request = {
            ReceiptRequest.getTrainReceiptDetailList(paramsValue)
        }, onSuccess = {
            if (isPostResult) {
                // With the default isPostResult of true, train results always land here rather
                // than in trainResult.
                trainPostResult.postValue(it)
            } else {
                trainResult.value = it
            }
        })
    }

    /**
     * 机票
     */
    fun loadAirTicketListByBillingOrderNo(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        // Air tickets share the train and car param type; only the request call and target fields
        // differ.
        val param = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(request = {
            ReceiptRequest.getAirTicketReceiptDetailList(param)
        }, onSuccess = {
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
    fun loadCarReceiptDetailList(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        val paramsValue = QueryReceiptTripDetailListParam().apply {
            this.pageIndex = pageIndex
            this.orderSeqList.addAll(orderSeqList)
        }
        launchRequest(request = {
            ReceiptRequest.getCarReceiptDetailList(paramsValue)
        }, onSuccess = {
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
    fun loadHotelListByBillingOrderNo(
        orderSeqList: List<String>,
        pageIndex: Int = 1,
        isPostResult: Boolean = true
    ) {
        // Hotel uses its own param type, and the order numbers go in selectedOrderSeqList.
        val param = HotelReceiptDetailListParam(
            pageIndex = pageIndex,
            selectedOrderSeqList = orderSeqList
        )
        launchRequest(request = {
            ReceiptRequest.getHotelReceiptDetailList(param)
        }, onSuccess = {
            if (isPostResult) {
                // As with the other kinds, the same call can fill hotelPostResult or hotelResult
                // depending on the flag.
                hotelPostResult.postValue(it)
            } else {
                hotelResult.value = it
            }
        })
    }
}
