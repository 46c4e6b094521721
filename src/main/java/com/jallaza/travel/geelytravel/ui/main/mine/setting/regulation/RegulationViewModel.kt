/*
 * Holds travel policies in LiveData: requestTravelPolicies runs the request through launchRequest
 * with the loading indicator shown and posts each successful result to travelPolicies.
 */
package com.jallaza.travel.geelytravel.ui.main.mine.setting.regulation

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.Regulation
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class RegulationViewModel: BaseViewModel() {

    private val travelPoliciesData = MutableLiveData<List<Regulation>>()

    val travelPolicies: MutableLiveData<List<Regulation>>
        get() = travelPoliciesData

    /**
     * areaType defaults to an empty string when no area is given.
     */
    fun requestTravelPolicies(busType:String, areaType:String = "") {
        launchRequest(
            isShowLoading = true,
            onSuccess = {
                travelPolicies.postValue(it)
            },
            request = {
                RetrofitManager.getRegulationService().getTravelPolicies1(busType, areaType)
            }
        )
    }
}
