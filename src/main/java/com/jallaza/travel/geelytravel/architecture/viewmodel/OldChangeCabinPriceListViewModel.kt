/*
 * Sends a ticket change request on the IO dispatcher, then reports through executeResponse:
 * changeTicketResult gets the code check from the first lambda, errorMessage gets the response
 * message from the second.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.params.ChangeTicketParam
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.OrderBillRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OldChangeCabinPriceListViewModel: BaseViewModel(){
    val changeTicketResult = MutableLiveData<Boolean>()

    fun changeTicket(param: ChangeTicketParam) {
        launch {
            // The request runs on Dispatchers.IO, keeping the call off the launching coroutine's
            // thread.
            var result = withContext(Dispatchers.IO) {
                OrderBillRequest.changeTicket1(param)
            }
            result.executeResponse({
                // Posts true only when code is exactly "Z000", so any other code reaching this
                // lambda posts false.
                changeTicketResult.postValue(result.code == "Z000")
            },{
                errorMessage.postValue(result.message)
            })
        }
    }
}
