/*
 * Backs a hotel order-filling screen. Each fetch method makes one network call through the base
 * class's request or launch and posts the result to its own LiveData for observers. commitOrder
 * moves its call onto the IO dispatcher itself and reports failure through the caller's callback.
 * The other fetch methods pass no error handler. queryOvaryRoomInfo stores the given additional
 * services before starting its request, so they are already set when roomInfo is posted.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AdditionalServiceListBean
import com.jallaza.travel.geelytravel.bean.FillHotelOrderBean
import com.jallaza.travel.geelytravel.bean.HotelFillOrderServerFee
import com.jallaza.travel.geelytravel.bean.OrderNoBean
import com.jallaza.travel.geelytravel.bean.QueryPayInfoBean
import com.jallaza.travel.geelytravel.bean.RoomInfo
import com.jallaza.travel.geelytravel.bean.params.CreateHotelOrderParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotelCreateOrderViewModel : BaseViewModel() {

    val fillOrder = MutableLiveData<FillHotelOrderBean>()
    val roomInfo = MutableLiveData<RoomInfo>()
    /**
     * Replaced as a whole rather than changed in place; only queryOvaryRoomInfo assigns it, and
     * outside code can only read it.
     */
    var additionalServices: List<AdditionalServiceListBean> = mutableListOf()
        private set
    val payInfo = MutableLiveData<QueryPayInfoBean>()
    val serverFee = MutableLiveData<HotelFillOrderServerFee>()
    val orderNo = MutableLiveData<OrderNoBean>()
    /**
     * On failure, onErrorBlock receives response.code and response.message, and the message may be
     * null.
     */
    fun commitOrder(orderParams: CreateHotelOrderParam, onErrorBlock: (String, String?) -> Unit) =
        launch {
            // The request runs on Dispatchers.IO, and executeResponse then runs back on the
            // coroutine's own context.
            val response = withContext(Dispatchers.IO) {
                RetrofitManager.tripService.commitHotelOrder1(orderParams)
            }
            executeResponse(response, {
                orderNo.postValue(response.result!!)
            }, {
                onErrorBlock.invoke(response.code, response.message)
            })

        }

    fun getHotelFillOrder(sceneId: String, tripCode: String) {
        // This call sends its two keys in a map, while the other calls pass their values as
        // separate arguments.
        val map = HashMap<String, Any>()
        map["sceneId"] = sceneId
        map["tripCode"] = tripCode
        request({
            RetrofitManager.tripService.getHotelFillOrder1(map)
        }, {
            fillOrder.postValue(it)
        })
    }

    fun getHotelFillOrderServerFee(
        sceneId: String,
        tripCode: String,
        companyCode: String
    ) {
        request({
            RetrofitManager.orderFormService.getHotelFillOrderServerFee(
                sceneId,
                tripCode,
                companyCode
            )
        }, {
            serverFee.postValue(it)
        })
    }

    fun queryOvaryRoomInfo(
        checkInDateStr: String,
        checkOutDateStr: String,
        startTime: Long,
        endTime: Long,
        supplierType: String,
        list: List<AdditionalServiceListBean>?
    ) {
        // A null list becomes a new empty list, so additionalServices is never null.
        if (list == null) {
            this.additionalServices = mutableListOf()
        } else {
            this.additionalServices = list
        }

        request({
            RetrofitManager.tripService.queryOvaryRoomInfo1(
                checkInDateStr, checkOutDateStr, startTime, endTime, supplierType
            )
        }, {
            roomInfo.postValue(it)
        })
    }

    fun queryPrePay(orderSeq: String) {
        request({
            // Only orderSeq varies between calls; the other two arguments are fixed.
            RetrofitManager.orderFormService.queryPrePay1("2", orderSeq,"1")
        }, {
            payInfo.postValue(it)
        })
    }
}
