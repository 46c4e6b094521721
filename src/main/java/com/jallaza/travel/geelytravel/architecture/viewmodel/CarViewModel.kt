package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.net.CarRequest

/**
 * The car service's web page: asks the server for the page address and hands it to the screen.
 */
class CarViewModel : BaseViewModel() {

    private val urlData = MutableLiveData<String>()

    fun urlLiveData(): LiveData<String> = urlData

    fun loadCarPage() {
        launchRequest(true, "加载中", { CarRequest.getCarH5Url() }, {
            urlData.value = it
        })
    }
}
