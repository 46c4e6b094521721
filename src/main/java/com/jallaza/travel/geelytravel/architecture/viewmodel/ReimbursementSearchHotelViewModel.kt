/*
 * Searches hotels by city id and name and publishes the result list, keeping at most one search
 * running through searchJob.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.ReimbursementHotel
import com.jallaza.travel.geelytravel.net.OutSideHotelRequest
import kotlinx.coroutines.Job

/**
 * 报销凭证：按城市与名称查找酒店
 */
class ReimbursementSearchHotelViewModel : BaseViewModel() {

    private val hotelList = MutableLiveData<List<ReimbursementHotel>>()
    private var searchJob: Job? = null

    fun getHotelList(): LiveData<List<ReimbursementHotel>> = hotelList

    /** A newer search replaces one still running, so the list always answers the latest text. */
    fun searchHotel(cityId: String, hotelName: String) {
        // Cancelling the earlier job before it replies stops its onSuccess, because launchRequest
        // rethrows the cancellation. An older, slower reply therefore cannot overwrite a newer
        // list.
        searchJob?.cancel()
        searchJob = launchRequest({ OutSideHotelRequest.searchHotel(cityId, hotelName) }) {
            hotelList.value = it
        }
    }
}
