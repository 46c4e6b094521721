/*
 * Backs a cabin price screen: each public method runs one trip request through BaseViewModel's
 * launchWithLoading, passing a loading flag, a message, the request lambda and a success lambda.
 * Cabin info, travel standard items and the travel-standard check result are posted to private
 * LiveData fields exposed through getters. Flight confirmation reports back only through a
 * callback the caller supplies. The methods share no state besides these LiveData fields and need
 * no fixed call order.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CheckAirTicketTravelPerBean
import com.jallaza.travel.geelytravel.bean.FlightCabinInfoBean
import com.jallaza.travel.geelytravel.bean.RegularInfoItem
import com.jallaza.travel.geelytravel.bean.params.CheckAirTicketTravelPerParam
import com.jallaza.travel.geelytravel.bean.params.ConfirmFlightParam
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class CabinPriceListViewModel : BaseViewModel() {

    private val cabinInfo = MutableLiveData<FlightCabinInfoBean>()
    /**
     * The getter hands out the same MutableLiveData object, not a read-only view, so observers
     * subscribe to the private field itself.
     */
    val cabinInfoResult: MutableLiveData<FlightCabinInfoBean> get() = cabinInfo

    //获取差标
    private val regularInfo = MutableLiveData<List<RegularInfoItem>>()
    val regularInfoResult: MutableLiveData<List<RegularInfoItem>> get() = regularInfo

    //出差订机票
    private val bookingAirTicket = MutableLiveData<BookingAirTicket>()

    //校验差标
    private val checkTravelPer = MutableLiveData<CheckAirTicketTravelPerBean>()
    val checkTravelPerResult: MutableLiveData<CheckAirTicketTravelPerBean> get() = checkTravelPer

    /**
     *@fun name： getCabinInfo
     */
    fun getCabinInfo(map: HashMap<String, Any>) {
        launchWithLoading(true, "", request = {
            TripRequest.getCabinInfo(RequestUtils.getRequestBody(map))
        }, onSuccess = {
            cabinInfo.postValue(it)
        })
    }

    /**
     *@fun name： getRegularInfo
     */
    fun getRegularInfo(orderSeq: String) {
        launchWithLoading(true, "请求中...", {
            // This request goes straight to the Retrofit trip service instead of through
            // TripRequest, and the lambdas are passed by position in the same request-then-success
            // order.
            RetrofitManager.getTripService().getRegularInfo(orderSeq)
        }, {
            regularInfo.postValue(it)
        })
    }

    /**
     *@fun name： onCheckAirTicketTravelPer
     */
    fun onCheckAirTicketTravelPer(param: CheckAirTicketTravelPerParam) {
        launchWithLoading(true, "开始预定，请稍后...", {
            TripRequest.onCheckAirTicketTravelPer(param)
        }, {
            checkTravelPer.postValue(it)
        })
    }


    /**
     *@fun name： onConfirmFlight
     *@param： param
     */
    fun onConfirmFlight(param: ConfirmFlightParam, onConfirmFlightCallBack: () -> Unit) {
        launchWithLoading(true, "", {
            TripRequest.onConfirmFlight(param)
        }, {
            // The confirm response is discarded, and the callback receives no data.
            onConfirmFlightCallBack()
        })
    }


}
