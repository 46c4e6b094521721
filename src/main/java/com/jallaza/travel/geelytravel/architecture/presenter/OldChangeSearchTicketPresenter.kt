/*
 * Searches for change tickets: the ten search arguments are copied into one CommonRequestBody and
 * sent through the model's getAirTicket2, and the resulting ticket list goes to the attached view.
 * A failure shows the error text when there is one, then hides the loading indicator.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import contract.OldChangeSearchTicketView
import com.jallaza.travel.geelytravel.architecture.model.AirTicketModel2 as OldChangeSearchTicketModel
import com.jallaza.travel.geelytravel.base.BasePresenter

class OldChangeSearchTicketPresenter : BasePresenter<OldChangeSearchTicketView>() {

    private val model by lazy { OldChangeSearchTicketModel() }

    fun searchChangeTickets(
        airlineCode: String, arrivalCityCode: String, orderSeq: String, originCityCode: String,
        startDate: Long, discountRate: Int, price: Double, ticketId: Long, willType: String, reasonCode: String
    ) {
        val requestBody = CommonRequestBody()
        requestBody.setAirlineCode(airlineCode)
        requestBody.setArrivalCityCode(arrivalCityCode)
        requestBody.setOrderSeq(orderSeq)
        requestBody.setOriginCityCode(originCityCode)
        requestBody.setStartDate(startDate)
        requestBody.setDiscountRate(discountRate)
        requestBody.setPrice(price)
        requestBody.setTicketId(ticketId)
        requestBody.setWillType(willType)
        requestBody.setReasonCode(reasonCode)

        // The scheduler transformer is applied before subscribing, so the callbacks reach the view
        // on the threads that RxSchedulers chooses.
        val observable = model.getAirTicket2(requestBody)
            .compose(RxSchedulers.applySchedulers())

        observable.subscribe(object : BaseObserver<List<AirTicket>>() {

            override fun onSuccess(airTicketList: List<AirTicket>) {
                // With the safe call, the list is dropped if no view is attached when the result
                // arrives.
                view?.showTickets(airTicketList)
            }

            override fun onFailure(error: String?, code: String?) {
                // A null message skips showError, but hideLoading still runs; the success path
                // does not call hideLoading here.
                if (null != error) {
                    view?.showError(error)
                }
                view?.hideLoading()
            }
        })
    }
}
