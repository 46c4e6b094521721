/*
 * Fetches hotel city data through launchRequest and publishes results for observers: loadCityList
 * posts the full city list to cityListData, and loadCityId posts the id returned by
 * TripRequest.getCityId to cityIdData. The two loads are independent and can be called in any
 * order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.hotel.fragment

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.HotelCityListBean
import com.jallaza.travel.geelytravel.net.TripRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class DomesticHotelCityViewModel : BaseViewModel() {
    val cityListData = MutableLiveData<List<HotelCityListBean>>()

    fun loadCityId(
        type: String?,
        cityName: String,
        countryCode: String?,
        locationName: String,
        provinceName: String
    ) {
        launchRequest(request = {
            TripRequest.getCityId(type, cityName, countryCode, locationName, provinceName)
        }, onSuccess = {
            cityIdData.postValue(it.cityId)
        })
    }

    fun loadCityList(type: String, overseasPermissionFlag: String) {
        launchRequest(request = {
            RetrofitManager.tripService.getAllCityList(type, "", overseasPermissionFlag)
        }, onSuccess = {
            cityListData.postValue(it)
        })
    }

    /**
     * Declared after loadCityId, but it is only read inside the success callback, which runs after
     * construction has already initialized it.
     */
    val cityIdData = MutableLiveData<Long>()

}
