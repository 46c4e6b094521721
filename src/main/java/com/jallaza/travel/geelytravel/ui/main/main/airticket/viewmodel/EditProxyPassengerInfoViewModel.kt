/*
 * Asks TripRequest for one passenger's card list on an order and hands the list to the caller's
 * onChangeSuccess callback rather than keeping it here.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket.viewmodel

import com.jallaza.travel.geelytravel.base.BaseViewModel
import com.jallaza.travel.geelytravel.bean.AirTicketPassengerCardInfo
import com.jallaza.travel.geelytravel.net.TripRequest

class EditProxyPassengerInfoViewModel : BaseViewModel() {

    fun loadPassengerCards(orderSeq: String, passengerCode: String,onChangeSuccess:((data: List<AirTicketPassengerCardInfo>)->Unit)) {
            // The callback is launchRequest's success lambda, and no copy of the list is stored in
            // this ViewModel.
            launchRequest(true, "获取中...", {
                TripRequest.getPassengerCardList(orderSeq, passengerCode)
            }, {
                onChangeSuccess(it)
            })
    }
}
