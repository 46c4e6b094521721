/*
 * Fetches the details needed to fill in a car order and submits the order. Each request runs on
 * the IO dispatcher inside launchUI, then executeResponse routes the response to one of the
 * LiveData fields the screen observes. Both requests report failure to the same error LiveData.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.FillCarOrderBean
import com.jallaza.travel.geelytravel.bean.OrderNoBean
import com.jallaza.travel.geelytravel.bean.params.CarFillOrderParam
import com.jallaza.travel.geelytravel.bean.params.CreateCarOrderParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateCarOrderModel  : BaseViewModel() {
    private val fillOrderData = MutableLiveData<FillCarOrderBean>()
    private val orderNo = MutableLiveData<OrderNoBean>()
    private val errMsg = MutableLiveData<String>()

    /**
     * 请求填单信息
     */
    fun requestFillOrderInfo(param: CarFillOrderParam) {
        val params: HashMap<String, Any> = hashMapOf()
        // A missing scene id is sent as 0 and a missing trip code as an empty string, so both keys
        // are always present in the request map.
        params["sceneId"] = param.sceneId ?: 0
        params["tripCode"] = param.tripCode ?: ""
        launchUI({
            val response = withContext(Dispatchers.IO) {
                TripRequest.getCarFillOrder(params)
            }
            // postValue lets these callbacks update the LiveData from any thread.
            executeResponse(response, { fillOrderData.postValue(response.result) },
                { errMsg.postValue(response.message) })
        })
    }

    /**
     * Both requests share this LiveData, so an observer cannot tell which call produced a message.
     */
    fun getErrMsg(): MutableLiveData<String> {
        return errMsg
    }

    fun getFillOrderData() = fillOrderData
    fun getOrderNo() = orderNo


    fun commitOrder(param: CreateCarOrderParam) {
        launchUI({
            val response = withContext(Dispatchers.IO) {
                TripRequest.commitCarOrder(param)
            }
            executeResponse(response, { orderNo.postValue(response.result) },
                { errMsg.postValue(response.message) })
        })
    }


}
