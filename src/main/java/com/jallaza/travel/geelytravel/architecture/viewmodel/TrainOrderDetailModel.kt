/*
 * Fetches one train order's detail for observers: getOrderDetail runs the TrainRequest call inside
 * launch, and executeResponse receives two lambdas, the first publishing response.result to
 * orderDetialInfo and the second publishing response.message to errMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.TrainOrderDetailBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TrainRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrainOrderDetailModel : BaseViewModel() {

    val orderDetialInfo = MutableLiveData<TrainOrderDetailBean>()
    val errMsg = MutableLiveData<String>()

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderSeq: String) {
        launch {
            // The request runs on Dispatchers.IO, and the coroutine suspends here until the
            // response is back, so executeResponse always sees a finished response.
            val response = withContext(Dispatchers.IO) {
                TrainRequest.getOrderDetailInfo(orderSeq)
            }
            executeResponse(response, {
                orderDetialInfo.value = response.result
            }, {
                errMsg.value = response.message
            })
        }
    }

}
