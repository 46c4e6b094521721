/*
 * Sends requests through the inherited launchRequest to RetrofitManager.proxyOutsidersService and
 * publishes their results as LiveData for observers: a Boolean travel-partner check and pages of a
 * business user list. Each method's trailing lambda receives the response as it and posts it, so
 * observers see only the latest value.
 */
package com.jallaza.travel.geelytravel.architecture.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.OutcastDetailBean
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ChooseBusinessTripUserHomeViewModel : BaseViewModel() {

    val refreshResult = MutableLiveData<OutcastDetailBean>()

    val loadMoreResult = MutableLiveData<OutcastDetailBean>()

    val checkResult = MutableLiveData<Boolean>()

    fun checkUserTravelPartner(businessCode: String, partnerUserCode: String) {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.checkUserTravelPartner(businessCode, partnerUserCode)
        }) { checkResult.postValue(it) }
    }

    fun getBusinessUserList(
        companyCode: String,
        search: String,
        page: Int,
        isRefresh: Boolean = true,
        showLoading: Boolean = true
    ) {
        launchRequest(showLoading, request = {
            RetrofitManager.proxyOutsidersService.getBusinessUserList(companyCode, search, page)
        }) {
            // Each response goes to only one stream, chosen by isRefresh. For example, page 2 with
            // isRefresh false lands in loadMoreResult and leaves refreshResult unchanged.
            if (isRefresh) refreshResult.postValue(it) else loadMoreResult.postValue(it)
        }
    }
}
