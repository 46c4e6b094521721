/*
 * Loads the selectable dates for one trip: getOptionalDate sends tripId to OrderBillRequest on the
 * IO dispatcher, then executeResponse routes the result into optionalDate or the response message
 * into the inherited errorMessage.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ChangeOptionalDateBean
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeOptionalDateViewModel : BaseViewModel() {

    val optionalDate: MutableLiveData<ChangeOptionalDateBean> = MutableLiveData()

    fun getOptionalDate(tripId:String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                OrderBillRequest.requestOptionalDate(tripId)
            }
            // postValue may be called from any thread and queues the update for the main thread,
            // so if several posts happen before it runs, observers see only the last one.
            response.executeResponse(
                successBlock = {
                    optionalDate.postValue(response.result)
                },
                errorBlock = {
                    errorMessage.postValue(response.message)
                }
            )
        }
    }

}
