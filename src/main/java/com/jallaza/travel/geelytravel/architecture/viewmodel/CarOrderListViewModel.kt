/*
 * Fetches the car order list on Dispatchers.Default, then hands the response to executeResponse
 * and publishes it to one of two LiveData streams chosen by isRefresh, with the response message
 * going to errMsg through the second callback.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CarOrderListInfo
import com.jallaza.travel.geelytravel.bean.ListBean
import com.jallaza.travel.geelytravel.bean.params.QueryCarOrderListParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.CarRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarOrderListViewModel : BaseViewModel(){

    /**
     * Receives results of calls made with isRefresh false.
     */
    val loadMoreOrderListData = MutableLiveData<ListBean<CarOrderListInfo>>()
    val refreshOrderListData = MutableLiveData<ListBean<CarOrderListInfo>>()
    /**
     * Shared by both branches, so it does not say which kind of request produced the message.
     */
    val errMsg = MutableLiveData<String>()

    fun queryOrderList(params: QueryCarOrderListParam, isRefresh: Boolean) {
        launch {
            val response = withContext(Dispatchers.Default) {
                CarRequest.getCarOrderList(params)
            }
            // isRefresh only picks the target LiveData; params are sent unchanged.
            if (isRefresh) {
                response.executeResponse(
                    {
                        refreshOrderListData.postValue(response.result)
                    },
                    {
                        // Uses setValue, which LiveData allows only on the main thread, unlike
                        // postValue.
                        errMsg.value = response.message
                    }
                )
            } else {
                response.executeResponse(
                    {
                        loadMoreOrderListData.postValue(response.result)
                    },
                    {
                        errMsg.value = response.message
                    }
                )
            }
        }
    }

}
