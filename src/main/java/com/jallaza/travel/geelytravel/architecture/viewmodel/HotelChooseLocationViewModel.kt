/*
 * Turns a located city into a hotel city id. The lookup runs on IO, then executeResponse posts the
 * id to locationCityId or the server message to errorMsg.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.extend.executeResponse
import com.jallaza.travel.geelytravel.net.TripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the hotel city id of the located city.
 */
class HotelChooseLocationViewModel : BaseViewModel() {
    val locationCityId = MutableLiveData<Long>()
    val errorMsg = MutableLiveData<String>()

    fun locateCity(adcode: String?, cityName: String, coordinate: String?, locationName: String, provinceName: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                TripRequest.getCityId(adcode, cityName, coordinate, locationName, provinceName)
            }
            executeResponse(
                result,
                { locationCityId.value = result.result?.cityId },
                { errorMsg.value = result.message ?: "" }
            )
        }
    }
}
