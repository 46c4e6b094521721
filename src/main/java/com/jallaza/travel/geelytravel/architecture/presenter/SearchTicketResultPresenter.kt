/*
 * Presenter for the flight search result screen: each method starts one request on a shared air
 * ticket model and subscribes a BaseObserver. The observer turns the reply into a call on
 * refresh2(), null-checked at every use, so a missing view just drops the result. Booking replies
 * go to one of four view outcomes, and search, urgent-notice and duplicate-flight replies each
 * have their own callbacks. The AirTicket and CabinInfo arguments are never part of a request;
 * they are only handed back to the view with the reply.
 */
package com.jallaza.travel.geelytravel.architecture.presenter

import com.jallaza.travel.geelytravel.architecture.contract.SearchTicketResultContract
import com.jallaza.travel.geelytravel.architecture.model.AirTicketModel as ReserveModel
import com.jallaza.travel.geelytravel.base.BasePresenter
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.extend.StringUtils
import com.jallaza.travel.geelytravel.net.request.BaseObserver
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.response.BaseResponse

class SearchTicketResultPresenter : BasePresenter<SearchTicketResultContract.View>(), SearchTicketResultContract.Presenter {

    /**
     * Created on first use; all four request methods share this one instance.
     */
    private val reserveModel by lazy { ReserveModel() }


    override fun bookAirTicket(
        requestBody: CommonRequestBody,
        airTicket: AirTicket,
        cabinInfo: CabinInfo
    ) {
        reserveModel.bookAirTicket(requestBody).subscribe(object : BaseObserver<BookingAirTicket>() {
            override fun onSuccess(bookingAirTicket: BookingAirTicket) {
                // dismissLoading runs before any routing, so the loading indicator closes on every
                // successful booking reply, whichever screen follows.
                refresh2()?.dismissLoading()
                val nearFlightMessage = bookingAirTicket.nearFlightMessage
                // Routing example: compliance true with an empty nearFlightMessage goes to
                // bookingCompliance. Any compliance value with a non-empty nearFlightMessage goes
                // to nearFlightHint. A non-compliant reply without that message picks
                // booingViolationList when existAirTicket is true and bookingViolation when it is
                // false.
                when (bookingAirTicket.compliance) {
                    true -> {
                        //合规订单
                        if (StringUtils.isNotEmpty(nearFlightMessage)) {
                            refresh2()?.nearFlightHint(bookingAirTicket, airTicket, cabinInfo)
                        } else
                            refresh2()?.bookingCompliance(bookingAirTicket, airTicket, cabinInfo)
                    }
                    else -> {
                        // The near-flight check comes before the existing-ticket check, so a
                        // non-compliant booking with a near-flight message never reaches either
                        // violation callback.
                        if (StringUtils.isNotEmpty(nearFlightMessage))//nearFlightMessage不为空
                            refresh2()?.nearFlightHint(bookingAirTicket, airTicket, cabinInfo)
                        else {
                            when (bookingAirTicket.existAirTicket) {
                                true -> refresh2()?.booingViolationList(bookingAirTicket, airTicket, cabinInfo)
                                false -> refresh2()?.bookingViolation(bookingAirTicket, airTicket, cabinInfo)
                            }
                        }
                    }
                }
            }

            override fun onFailure(code: String?, message: String?) {
                refresh2()?.dismissLoading()
                // A null code becomes a fixed unknown-error text and a null message an empty
                // string, so showError always gets non-null values.
                refresh2()?.showError(code ?: "未知错误", message ?: "")
            }
        })
    }

    override fun getAirTicket(
        arrivalCityCode: String?,
        originCityCode: String?,
        bookType: String?,
        passengerCode: String?,
        sceneId: Long?,
        startDate: Long?,
        tripId: Long?
    ) {
        reserveModel.fetchAirTicket(
            arrivalCityCode,
            originCityCode,
            bookType,
            passengerCode,
            sceneId,
            startDate,
            tripId
        )
            .subscribe(object : BaseObserver<AirTicketPojo>() {
                override fun onSuccess(pojoTickets: AirTicketPojo) {
                    refresh2()?.setAirTicket(pojoTickets.airTicketListResponses)
                    refresh2()?.showSame(pojoTickets)
                }

                override fun onFailure(code: String?, message: String?) {
                    /**接口数据请求失败则停止刷新操作*/
                    refresh2()?.dismissLoading()
                    refresh2()?.showError(code ?: "未知错误", message ?: "")
                }
            })
    }

    override fun getUrgentNotice(departureCityCode: String, arrivalCityCode: String) {
        reserveModel.fetchUrgentNotices(departureCityCode, arrivalCityCode)
            .subscribe(object :
                BaseObserver<List<UrgentNotice> >(){
                // onNext is overridden to read result straight from the raw BaseResponse, and
                // notices are shown only when it is non-null; onSuccess below does nothing.
                override fun onNext(response: BaseResponse<List<UrgentNotice>>) {
                    if (response.`result` != null) {
                        refresh2()?.showUrgentNotice(response.`result`)
                    }
                }
                override fun onSuccess(notices: List<UrgentNotice>){
                }
            })
    }

    override fun checkDuplicateFlightNumber(
        airTicket: AirTicket,
        cabinInfo: CabinInfo,
        arrivalAirportCode: String,
        departureAirportCode: String,
        departureDateTime: Long,
        marketingAirlineCode: String,
        marketingFlightNumber: String,
        passengerCode: String
    ) {
        // Only airport, time, airline, flight number and passenger values are sent. airTicket and
        // cabinInfo are captured so a non-duplicate result can carry on with the same ticket and
        // cabin.
        reserveModel.checkDuplicateFlight(
            arrivalAirportCode,
            departureAirportCode,
            departureDateTime,
            marketingAirlineCode,
            marketingFlightNumber,
            passengerCode
        )
            .subscribe(object : BaseObserver<DuplicateFlight>() {
                override fun onSuccess(response: DuplicateFlight) {
                    // hasDuplicateFlight gets the server reply and the ticket but no cabin, while
                    // noDuplicateFlight gets the ticket and the cabin.
                    if (response.flightNumberDuplicate) {
                        refresh2()?.hasDuplicateFlight(response, airTicket)
                    } else
                        refresh2()?.noDuplicateFlight(airTicket, cabinInfo)
                }

                override fun onFailure(code: String?, message: String?) {
                    // Here a null code falls back to an empty string rather than the unknown-error
                    // text used above, and dismissLoading is not called.
                    refresh2()?.showError(code ?: "", message ?: "")
                }
            })
    }

}
