/*
 * Sends trip-related air-ticket requests through the shared trip service and hands the results to
 * the UI. Each method gives launchRequest a request lambda and a success handler. Booking and
 * order-inquiry results go out on LiveData, while the booking-flag check only runs the caller's
 * callback.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirStartBookingBean
import com.jallaza.travel.geelytravel.bean.params.AirStartBookingParam
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketServiceParam
import com.jallaza.travel.geelytravel.bean.params.InquireOrderParam
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class TripManagerViewModel : BaseViewModel() {

    /**
     * Filled with postValue, so a result can be set from any thread; if several arrive before
     * delivery, observers see only the latest.
     */
    val airBookingResult = MutableLiveData<AirStartBookingBean>()
    val inquireOrderResult = MutableLiveData<String>()

    /**
     * The service response is ignored: success only invokes the callback, and no isShowLoading
     * flag is passed.
     */
    fun checkApplicationAirBookFlag(param: CheckAirTicketServiceParam, onSuccessCallBack: () -> Unit){
        launchRequest(
            request = { RetrofitManager.tripService.checkApplicationAirBookService(param) },
            onSuccess = { onSuccessCallBack() }
        )
    }

    fun createAirBookingOrder(param: AirStartBookingParam) {
        launchRequest(
            isShowLoading = true,
            request = {
                RetrofitManager.tripService.startAirTicketBooking(param)
            },
            onSuccess = {
                airBookingResult.postValue(it)
            }
        )
    }

    fun setInquireOrder(param: InquireOrderParam) {
        launchRequest(
            isShowLoading = true,
            request = {
                RetrofitManager.tripService.inquireOrderStart(param)
            },
            onSuccess = {
                inquireOrderResult.postValue(it)
            }
        )
    }


}
