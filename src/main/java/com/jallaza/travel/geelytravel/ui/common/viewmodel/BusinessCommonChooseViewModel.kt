/*
 * Fetches business-travel city data through the basic Retrofit service and publishes each result
 * to a LiveData that screens observe. Each loader builds its query, runs the call through
 * launchRequest, and posts the success value with postValue, so observers get it on the main
 * thread. The three loaders are independent; repeated calls replace the previous value.
 */
package com.jallaza.travel.geelytravel.ui.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityEntity
import com.jallaza.travel.geelytravel.ui.common.entity.HotelBusinessForeignCityEntity

/**
 * 常用选择ViewModel
 */
class BusinessCommonChooseViewModel : BaseViewModel() {

    /**
     * Unlike businessCityDetailLiveData below, this one is declared non-null.
     */
    val businessCityLiveData = MutableLiveData<BusinessCityEntity>()

    /**
     * Filled by loadBusinessCityByLocationCity, whose success value may be null.
     */
    val businessCityDetailLiveData = MutableLiveData<BusinessCityDetail?>()

    /**
     * Filled only by loadHotelBusinessCommonForeignCity.
     */
    val hotelBusinessForeignCityLiveData = MutableLiveData<HotelBusinessForeignCityEntity>()

    fun loadBusinessCity(
        businessType: String,
        travelCityCodes: String,
        cityName: String,
        businessCode: String
    ) {
        // All four arguments go into the map unchanged, empty strings included, and the service
        // receives them as one parameter map.
        val param = HashMap<String, Any>()
        param["businessType"] = businessType
        param["travelCityCodes"] = travelCityCodes
        param["cityName"] = cityName
        param["businessCode"] = businessCode
        launchRequest({ RetrofitManager.basicService.getBusinessCity(param) }, {
            businessCityLiveData.postValue(it)
        })
    }

    fun loadBusinessCityByLocationCity(
        businessType: String,
        cityName: String
    ) {
        val param = HashMap<String, Any>()
        param["businessType"] = businessType
        param["cityName"] = cityName
        // Only the type and city name are sent here, unlike loadBusinessCity.
        launchRequest({ RetrofitManager.basicService.getBusinessCityByLocationCity(param) }, {
            businessCityDetailLiveData.postValue(it)
        })
    }

    /**
     * 查询酒店出差国外城市
     * travelCityCodes 出差区域编码
     */
    fun loadHotelBusinessCommonForeignCity(travelCityCodes: String, cityName: String) {
        // The codes and name are passed as separate arguments rather than as a map.
        launchRequest({
            RetrofitManager.basicService.getHotelBusinessForeignCity(
                travelCityCodes, cityName
            )
        }, {
            hotelBusinessForeignCityLiveData.postValue(it)
        })
    }
}
