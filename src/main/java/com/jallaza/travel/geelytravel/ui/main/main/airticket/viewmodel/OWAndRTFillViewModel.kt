/*
 * Starts an order inquiry through the trip service and publishes the returned string on
 * inquireOrderResult for observers.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class OWAndRTFillViewModel : BaseViewModel() {

    /**
     * Holds only the latest inquiry response; postValue allows the success lambda to update it
     * from any thread.
     */
    val inquireOrderResult = MutableLiveData<String>()

    fun inquireOrder(param: InquireOrderParam) {
            launchRequest(true, request = {
                RetrofitManager.tripService.inquireOrderStart(param)

            }, onSuccess = {
                inquireOrderResult.postValue(it)
            })
    }
}
