/*
 * Fetches the list of train order states: queryOrderState runs the TrainRequest call inside
 * launch, then executeResponse is given one lambda that publishes response.result to
 * orderStateList and one that publishes response.message to errMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TrainRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainOrderSortViewModel : BaseViewModel() {

    val orderStateList = MutableLiveData<ListBean<String>>()
    val errMsg = MutableLiveData<String>()

    /**
     * 查询订单状态列表
     */
    fun queryOrderState() {
        launch {
            // The call runs on Dispatchers.IO and takes no filter, so every call asks again for
            // the same whole state list.
            val response = withContext(Dispatchers.IO) {
                TrainRequest.getOrderStatus()
            }
            executeResponse(response, {
                orderStateList.value = response.result
            }, {
                errMsg.value = response.message
            })
        }
    }

}
