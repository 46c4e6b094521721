/*
 * Loads city and airport data for a picker through the data-center service: a free-text city
 * search, a city airport list and a foreign airport list. Each loader returns nothing itself. Its
 * result reaches the screen only when it is posted into the matching LiveData, which the screen
 * reads through the paired getter.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.bean.IntercontinentalPlateName
import com.jallaza.travel.geelytravel.bean.SearchAirTicketBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ChooseCityViewModel : BaseViewModel() {

    /**
     * 搜索结果
     */
    private val searchResultLiveData = MutableLiveData<List<SearchAirTicketBean>>()

    /**
     * Each successful search replaces the whole previous result list, and searchValue is passed to
     * the service unchanged.
     */
    fun searchCityInfo(searchValue: String) {
        launchRequest( onCall = {
            RetrofitManager.dataCenterService.searchCityInfo(searchValue)
        }, onSuccess = { searchResultLiveData.postValue(it) })
    }

    fun getSearchResult() = searchResultLiveData

    /**
     * 机场列表
     */
    private val cityAirPortLiveData = MutableLiveData<List<CityPojo>>()

    /**
     * Despite its name this returns nothing; the list arrives later through getCityAirPortData.
     */
    fun getCityAirPort() {
        launchRequest(true, onCall = {
            RetrofitManager.dataCenterService.getCityAirport()
        }, onSuccess = { cityAirPortLiveData.postValue(it) })

    }

    fun getCityAirPortData() = cityAirPortLiveData

    private val foreignAirPortLiveData = MutableLiveData<List<IntercontinentalPlateName>>()
    fun getCityForeignAirPort() {
        launchRequest(true, onCall = { RetrofitManager.dataCenterService.getCityForeignAirPort() }, onSuccess = { foreignAirPortLiveData.postValue(it) })
    }

    fun getForeignAirPortData() = foreignAirPortLiveData
}
