/*
 * Runs backend requests for choosing proxy travellers through the base class's launchRequest and
 * sends each successful result to the screen. Each public method starts one request. Results are
 * published with postValue into a LiveData the screen observes, except for the partner check,
 * which hands its result to a callback. None of the methods depend on one another's order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.FrequentOutcast
import com.jallaza.travel.geelytravel.bean.OutsidersUserScene
import com.jallaza.travel.geelytravel.bean.SelectOutsidersUserEntity
import com.jallaza.travel.geelytravel.bean.TravelBookAgentPermission
import com.jallaza.travel.geelytravel.bean.params.TravelPartnerBookAgentParam
import com.jallaza.travel.geelytravel.net.CarRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class ChooseProxyUserHomeViewModel : BaseViewModel() {


    private val frequentOutcastsData = MutableLiveData<List<FrequentOutcast>>()
    /**
     * The getter returns the mutable LiveData itself, so code outside this class can also post
     * values into it.
     */
    val frequentOutcasts
        get() = frequentOutcastsData

    /**
     * Each value pairs a contact with the scene list fetched for that contact.
     */
    private val outsidersUserScenesData = MutableLiveData<Pair<FrequentOutcast, List<OutsidersUserScene>>>()
    val outsidersUserScenes
        get() = outsidersUserScenesData

    private val commitMessageData = MutableLiveData<String>()

    val commitMessage
        get() = commitMessageData

    private val bookAgentPermissionData = MutableLiveData<TravelBookAgentPermission>()

    val bookAgentPermission
        get() = bookAgentPermissionData

    private val carH5UrlData = MutableLiveData<String>()

    val carH5Url
        get() = carH5UrlData

    /**
     * The selected entity is not sent in the request; it is only handed back to the callback with
     * the Boolean result.
     */
    fun checkTravelPartnerInfo(
        param: TravelPartnerBookAgentParam,
        selectOutsidersUserEntity: SelectOutsidersUserEntity,
        onSuccess: (Boolean, SelectOutsidersUserEntity) -> Unit
    ) {
        // Named arguments leave launchRequest's other parameters at their defaults, so no loading
        // text is passed here, unlike the commit.
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.checkTravelPartnerInfo(param)
        }, onSuccess = {
            onSuccess(it, selectOutsidersUserEntity)
        })
    }

    fun commitTravelPartner(body: List<SelectOutsidersUserEntity>) {
        // Shows a loading dialog while the partners are submitted
        launchRequest(true, "正在提交", {
            RetrofitManager.proxyOutsidersService.commitTravelPartner(body)
        }, {
            // The string from the server goes to observers of commitMessage.
            commitMessage.postValue(it)
        })
    }

    fun getBookAgentPermission(businessCode: String) {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.getBookAgentPermission(businessCode)
        }, onSuccess = {
            bookAgentPermission.postValue(it)
        })
    }

    fun getOutsidersUserSceneInfo(contact: FrequentOutcast) {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.getUserSceneInfo(contact.userCode)
        }, onSuccess = {
            // The scenes go with the contact they were asked for, not with a contact tapped since.
            outsidersUserScenes.postValue(contact to it)
        })
    }

    fun getCarH5Url(){
        // This request goes through CarRequest rather than the proxy outsiders service.
        launchRequest(request = { CarRequest.getCarH5Url() }, onSuccess = {
            carH5Url.postValue(it)
        })
    }

    fun getFrequentOutcastList() {
        launchRequest(request = {
            RetrofitManager.proxyOutsidersService.getFrequentOutcastList()
        }, onSuccess = {
            frequentOutcasts.postValue(it)
        })
    }
}
