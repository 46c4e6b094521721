/*
 * Fetches the order status list from CarRequest on the IO dispatcher and hands the response to
 * executeResponse, which chooses whether orderStateList gets the result or errMsg gets the
 * message.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.CarRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarOrderSortViewModel : BaseViewModel() {

    val orderStateList: MutableLiveData<ListBean<String>> = MutableLiveData()
    val errMsg: MutableLiveData<String> = MutableLiveData()

    fun queryOrderState() {
        launch {
            val data = withContext(Dispatchers.IO) {
                CarRequest.getOrderStatus()
            }
            // Both branches use value rather than postValue, so they must run on the main thread;
            // this holds only if launch resumes there after withContext returns.
            data.executeResponse({ orderStateList.value = data.result },{ errMsg.value = data.message})
        }
    }
}
