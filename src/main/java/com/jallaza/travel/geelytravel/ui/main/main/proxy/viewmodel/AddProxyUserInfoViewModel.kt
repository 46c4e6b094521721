/*
 * Holds the data for adding an outside user on a proxy booking: card types, out-book businesses
 * and the result of the add call, each in its own LiveData. Each method passes its service call to
 * the base class's request and posts the success value to the matching LiveData. The three calls
 * share no state, so they can run in any order.
 */
package com.jallaza.travel.geelytravel.ui.main.main.proxy.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AddOutsidersUserBean
import com.jallaza.travel.geelytravel.bean.CardTypeBean
import com.jallaza.travel.geelytravel.bean.OutBookBusiness
import com.jallaza.travel.geelytravel.bean.params.AddProxyOutsidersUserParam
import com.jallaza.travel.geelytravel.net.DataCenterRequest
import com.jallaza.travel.geelytravel.net.request.RetrofitManager

class AddProxyUserInfoViewModel : BaseViewModel() {

    private val cardTypesData = MutableLiveData<List<CardTypeBean>>()
    /**
     * Like the other getters here, this returns the writable backing object, not a read-only view.
     */
    val cardTypes: MutableLiveData<List<CardTypeBean>> get() = cardTypesData

    private val outBookBusinessesData = MutableLiveData<List<OutBookBusiness>>()
    val outBookBusinesses: MutableLiveData<List<OutBookBusiness>> get() = outBookBusinessesData

    private val addOutUserResultData = MutableLiveData<AddOutsidersUserBean>()
    val addOutUserResult: MutableLiveData<AddOutsidersUserBean> get() = addOutUserResultData
    /**
     * Submits the new user. Observers of addOutUserResult get the returned bean only on success,
     * because nothing here posts on failure.
     */
    fun addOutUserPerson(param: AddProxyOutsidersUserParam) {
        request(request = {
            RetrofitManager.proxyOutsidersService.addOutUserPerson(param)
        }, onSuccess = {
            addOutUserResultData.postValue(it)
        })
    }

    /**
     * Card types come from DataCenterRequest rather than the proxy outsiders service.
     */
    fun queryCardList() {
        request(
            request = {
                DataCenterRequest.getCardList()
            }, onSuccess = {
                cardTypesData.postValue(it)
            }
        )
    }

    fun queryOutBookBusiness() {
        request(
            request = {
                RetrofitManager.proxyOutsidersService.queryOutBookBusiness()
            }, onSuccess = {
                outBookBusinessesData.postValue(it)
            }
        )
    }
}
