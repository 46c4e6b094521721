/*
 * Exposes the car city list as read-only LiveData backed by a private MutableLiveData.
 * loadCityList runs CarRequest.getCarCityList through BaseViewModel.launchRequest and publishes
 * each successful result.
 */
package com.jallaza.travel.geelytravel.architecture.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CityCarListBean
import com.jallaza.travel.geelytravel.net.CarRequest

/**
 * The car city chooser: loads the cities where a car can be booked.
 */
class ChooseCarCityViewModel : BaseViewModel() {

    private val cityListData = MutableLiveData<List<CityCarListBean>>()

    fun getCityListData(): LiveData<List<CityCarListBean>> = cityListData

    /**
     * Only onSuccess is given, so a failed request leaves the last published list in place. The
     * value is set directly, which LiveData allows only on the main thread.
     */
    fun loadCityList() {
        launchRequest(request = { CarRequest.getCarCityList() }, onSuccess = {
            cityListData.value = it
        })
    }
}
