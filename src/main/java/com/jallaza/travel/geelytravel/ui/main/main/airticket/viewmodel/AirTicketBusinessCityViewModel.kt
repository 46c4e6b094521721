/*
 * Holds three LiveData streams for the air-ticket city screens and fills each one from a single
 * network call through BaseViewModel.request. The streams carry business cities by codes and type,
 * a business city detail for a located city name, and city search results. Values arrive with
 * postValue, so observers get them on the main thread even when request finishes elsewhere. The
 * getters expose the mutable objects themselves, so callers can also write to them.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketBusinessCityBean
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.ui.common.entity.BusinessCityDetail

class AirTicketBusinessCityViewModel : BaseViewModel() {
    // LiveData 用于观察数据变化
    private val searchResults = MutableLiveData<List<SearchAirTicketBean>>()

    private val businessCity = MutableLiveData<AirTicketBusinessCityBean>()

    private val businessCityDetail = MutableLiveData<BusinessCityDetail>()

    fun getBusinessCity(): MutableLiveData<AirTicketBusinessCityBean> {
        return businessCity
    }

    fun getBusinessCityDetail(): MutableLiveData<BusinessCityDetail> {
        return businessCityDetail
    }

    fun getSearchResults(): MutableLiveData<List<SearchAirTicketBean>> {
        return searchResults
    }


    /**
     * Among these fetches, only this one passes showLoading = true.
     */
    fun fetchBusinessCity(cityCodes: String, type: String) {
        request(showLoading = true, onSuccess = {
            businessCity.postValue(it)
        }, request = {
            RetrofitManager.getBasicService().getAirTicketBusinessCity(cityCodes, type)
        })
    }

    fun fetchBusinessCityByLocation(cityName: String) {
        // The request body always sends businessType as the string "1" together with the given
        // city name.
        val map = HashMap<String, Any>().apply {
            this["businessType"] = "1"
            this["cityName"] = cityName
        }
        request(onSuccess = {
            businessCityDetail.postValue(it)
        }, request = {
            RetrofitManager.getBasicService().getBusinessCityByLocationCity(map)
        })
    }

    /**
     * Each call posts the new result list in place of the previous one.
     */
    fun searchCity(searchValue: String) {
        request(onSuccess = {
            searchResults.postValue(it)
        }, request = {
            RetrofitManager.getDataCenterService().searchCityInfo(searchValue)
        })
    }

}
