/*
 * Drives flight search and ticket change. Each method copies its arguments into a fresh
 * CommonRequestBody and passes it to a lazily built ChangeSearchTicketModel. It then subscribes
 * with a BaseObserver whose callbacks report back through the nullable refresh view. getAirTicket
 * sends its stream through the RxSchedulers transformer before subscribing, while changeTicket
 * subscribes to the model's stream directly. The model is the only state the two calls share, so
 * they can run in any order.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.ChangeSearchTicketContract
import com.jallaza.travel.geelytravel.architecture.model.ChangeSearchTicketModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.NoneResult
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.ui.order.change.ChangeReason
import com.jallaza.travel.geelytravel.utils.RxSchedulers

/**
 * 机票搜索
 */
class ChangeSearchTicketPresenter : BasePresenter<ChangeSearchTicketContract.View>(),ChangeSearchTicketContract.Presenter{

    /**
     * Built on first use, so a presenter that never searches or changes a ticket never creates the
     * model.
     */
    private val changeSearchTicketModel by lazy {
        ChangeSearchTicketModel()
    }

    override fun getAirTicket(airlineCode: String, arrivalCityCode: String,
                              orderSeq: String, originCityCode: String, startDate: Long,discountRate:Int, price: Double) {
        val params = CommonRequestBody().apply {
            this.airlineCode = airlineCode
            this.arrivalCityCode = arrivalCityCode
            this.orderSeq = orderSeq
            this.originCityCode = originCityCode
            this.startDate = startDate
            this.discountRate = discountRate
            this.price = price
        }
        // The RxSchedulers transformer is composed in before subscribe, so it wraps the whole
        // request stream that the callbacks observe.
        changeSearchTicketModel.getAirTicket2(params)
                .compose(RxSchedulers.ComposeTransformers.transformer())
                .subscribe(object : BaseObserver<List<AirTicket>>() {
                    override fun onSuccess(data: List<AirTicket>) {
                        refresh?.showTickets(data)
                    }
                    override fun onFailure(code: String?, message: String?) {
                        // A status is shown only when the server sent a code, but refresh() runs
                        // either way, so a failed search with a null code still refreshes the
                        // view.
                        code?.let {
                            refresh?.showTicketStatus(it)
                        }
                        refresh?.refresh()
                    }
                })
    }

    override fun changeTicket(arriveTime: Long, cabinClass: String, cabinClassName: String,
                              cabinCode: String, changeReasonResponse: ChangeReason, departTime: Long,
                              flightNumber: String, newTicketPrice: Double, ticketId: Long) {
        val params = CommonRequestBody().apply {
            this.arriveTime = arriveTime
            this.cabinClass = cabinClass
            this.cabinClassName = cabinClassName
            this.cabinCode = cabinCode
            this.changeReasonResponse = changeReasonResponse
            this.departTime = departTime
            this.flightNumber = flightNumber
            this.newTicketPrice = newTicketPrice
            this.ticketId = ticketId
        }
        changeSearchTicketModel.changeTicket2(params)
                .subscribe(object : BaseObserver<NoneResult>(){
                    // A successful change is reported through showTicketEmpty, since the response
                    // body carries nothing to show.
                    override fun onSuccess(data: NoneResult) {
                        refresh?.showTicketEmpty()
                    }

                    override fun onFailure(code: String?, message: String?) {
                        // The code is passed on even when it is null, leaving the view to handle a
                        // missing code.
                        refresh?.showChangeTicketError(code)

                    }

                })

    }
}
