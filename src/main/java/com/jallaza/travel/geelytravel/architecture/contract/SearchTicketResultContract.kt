package com.jallaza.travel.geelytravel.architecture.contract

import com.jallaza.travel.geelytravel.base.BasePresenter2
import com.jallaza.travel.geelytravel.base.BaseView
import com.jallaza.travel.geelytravel.bean.AirTicket
import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CabinInfo
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody

/**
 * The flight list of one search leg: the presenter searches, checks a chosen flight against the
 * passenger's bookings and books it; the view shows the flights and routes the booking answer.
 */
interface SearchTicketResultContract {

    interface View : BaseView {
        /** The flights found for the leg. */
        fun setAirTicket(airTicketList: List<AirTicket>)

        /** The search summary: the same-day flags and the service fee. */
        fun showSame(airTicketPojo: AirTicketPojo)

        fun showUrgentNotice(urgentNotice: List<UrgentNotice>)

        fun showError(message: String, code: String)

        fun dismissLoading()

        fun noDuplicateFlight(airTicket: AirTicket, cabinInfo: CabinInfo)

        fun hasDuplicateFlight(duplicateFlight: DuplicateFlight, airTicket: AirTicket)

        /** The booking answer carries a near-flight notice, to be confirmed first. */
        fun nearFlightHint(bookingAirTicket: BookingAirTicket, airTicket: AirTicket, cabinInfo: CabinInfo)

        /** The chosen cabin is within the travel policy. */
        fun bookingCompliance(bookingAirTicket: BookingAirTicket, airTicket: AirTicket, cabinInfo: CabinInfo)

        /** The chosen cabin breaks the policy: a reason is asked for. */
        fun bookingViolation(bookingAirTicket: BookingAirTicket, airTicket: AirTicket, cabinInfo: CabinInfo)

        /** The chosen cabin breaks the policy and compliant flights exist: they are offered. */
        fun booingViolationList(bookingAirTicket: BookingAirTicket, airTicket: AirTicket, cabinInfo: CabinInfo)
    }

    interface Presenter : BasePresenter2<View> {
        fun getAirTicket(
            arrivalCityCode: String?,
            originCityCode: String?,
            bookType: String?,
            passengerCode: String?,
            sceneId: Long?,
            startDate: Long?,
            tripId: Long?
        )

        fun getUrgentNotice(departureCityCode: String, arrivalCityCode: String)

        fun checkDuplicateFlightNumber(
            airTicket: AirTicket,
            cabinInfo: CabinInfo,
            arrivalAirportCode: String,
            departureAirportCode: String,
            departureDateTime: Long,
            marketingAirlineCode: String,
            marketingFlightNumber: String,
            passengerCode: String
        )

        fun bookAirTicket(requestBody: CommonRequestBody, airTicket: AirTicket, cabinInfo: CabinInfo)
    }
}
