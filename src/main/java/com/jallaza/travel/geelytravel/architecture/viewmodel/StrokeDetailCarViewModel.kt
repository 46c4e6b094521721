/*
 * Loads one car trip's detail by itinerary id into carDetail; failures reach the base ViewModel's
 * errorMessage and error instead.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.CarStrokeDetail
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

/**
 * 用车行程详情
 */
class StrokeDetailCarViewModel : BaseViewModel() {

    val carDetail = MutableLiveData<CarStrokeDetail>()

    fun getCarItinerary(itineraryId: String) {
        launchRequest(request = { RetrofitManager.tripService.getCarItinerary(itineraryId) }, onSuccess = {
            carDetail.value = it
        })
    }
}
