/*
 * Publishes three independent results as LiveData, each filled by one method through the inherited
 * launchRequest and proxyOutsidersService: a Boolean partner check, a String reply to committing
 * the chosen entities, and the frequent list. No call order is required, and postValue lets
 * results arrive from any thread.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.FrequentOutcast
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ChooseBusinessTripUserViewModel : BaseViewModel() {

    val frequentOutcasts = MutableLiveData<List<FrequentOutcast>>()

    val checkResult = MutableLiveData<Boolean>()

    val commitResult = MutableLiveData<String>()

    fun checkUserTravelPartner(businessCode: String, partnerUserCode: String) {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.checkUserTravelPartner(businessCode, partnerUserCode)
        }) { checkResult.postValue(it) }
    }

    fun commitTravelPartner(body: List<SelectOutsidersUserEntity>) {
        // Unlike the other two calls, this one passes true and a fixed message text as the first
        // two launchRequest arguments and names onSuccess explicitly.
        launchRequest(true, "正在提交",
            request = {
                RetrofitManager.proxyOutsidersService.commitBusinessTripTravelPartner(body)
            },
            onSuccess = {
                commitResult.postValue(it)
            }
        )
    }

    fun getFrequentOutcastList() {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.getFrequentOutcastList("1")
        }) { frequentOutcasts.postValue(it) }
    }
}
