/*
 * Requests a driver's location for an order on the IO dispatcher, then hands the response to
 * executeResponse, which either posts its result to dirverLocationInfo or copies its message into
 * errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.DriverLocationBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.CarRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//定位数据
class CarOrderDetailMapViewModel : BaseViewModel() {

    val dirverLocationInfo: MutableLiveData<DriverLocationBean> = MutableLiveData()

    //请求定位
    fun getDriverLocation(orderNumber: String) {
        launchUI {
            // The request runs on the IO dispatcher so the network call does not block the thread
            // launchUI runs on.
            val response = withContext(Dispatchers.IO) { CarRequest.getDriverLocation(orderNumber) }
            executeResponse(
                response,
                { dirverLocationInfo.postValue(response.result) },
                { errorMessage.value = response.message })
        }
    }
}
