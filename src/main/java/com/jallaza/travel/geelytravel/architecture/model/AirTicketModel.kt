/*
 * Wraps the flight-ticket endpoints of the trip and data-center Retrofit services as RxJava
 * Observables. These cover ticket search, the city airport list, booking, conflicting-flight
 * checks and urgent notices. Each method makes one RetrofitManager call and composes the shared
 * RxSchedulers.ioToMain() transformer onto the result. The class keeps no state, so the caller
 * owns subscribing and disposal.
 */
package com.jallaza.travel.geelytravel.architecture.model

import com.jallaza.travel.geelytravel.bean.AirTicketPojo
import com.jallaza.travel.geelytravel.bean.BookingAirTicket
import com.jallaza.travel.geelytravel.bean.CityPojo
import com.jallaza.travel.geelytravel.bean.DuplicateFlight
import com.jallaza.travel.geelytravel.bean.UrgentNotice
import com.jallaza.travel.geelytravel.net.request.CommonRequestBody
import com.jallaza.travel.geelytravel.net.request.RequestUtils
import com.jallaza.travel.geelytravel.net.request.RetrofitManager
import com.jallaza.travel.geelytravel.net.response.BaseResponse
import com.jallaza.travel.geelytravel.utils.RxSchedulers
import io.reactivex.Observable

class AirTicketModel {

    /**获得机票列表接口**/
    fun fetchAirTicket(
            departureCityCode: String?, arrivalCityCode: String?, departureDate: String?,
            passengerType: String?, offset: Long?, limit: Long?, pageIndex: Long?): Observable<BaseResponse<AirTicketPojo>> {
        // All seven arguments are nullable and are passed through unchanged in the same order.
        // Both offset/limit and pageIndex are forwarded, so the service receives whichever paging
        // values the caller fills in.
        return RetrofitManager.tripService.getAirTicket(
                departureCityCode, arrivalCityCode, departureDate,
                passengerType, offset, limit, pageIndex
        ).compose(RxSchedulers.ioToMain())
    }

    //* 获取城市
    fun fetchCityAirports(): Observable<BaseResponse<MutableList<CityPojo>>> {
        // No filter is sent, so the whole city list comes back in one response, typed as a
        // MutableList the caller may edit.
        return RetrofitManager.dataCenterService.cityAirport
                .compose(RxSchedulers.ioToMain())
    }

    //* 预定机票
    fun bookAirTicket(requestBody: CommonRequestBody): Observable<BaseResponse<BookingAirTicket>> {
        // The caller builds the booking fields in the CommonRequestBody, and
        // RequestUtils.getRequestBody converts it before it is posted.
        return RetrofitManager.tripService.bookingAirTicket(RequestUtils.getRequestBody(requestBody))
                .compose(RxSchedulers.ioToMain())
    }

    // 冲突航班检测
    fun checkDuplicateFlight(arrivalAirportCode: String, departureAirportCode: String, departureDateTime: Long, marketingAirlineCode: String,
                             marketingFlightNumber: String, passengerCode: String): Observable<BaseResponse<DuplicateFlight>> {
        // The flight details go into a string-keyed map instead of a body object.
        // departureDateTime stays a Long, which is why the values are typed Any.
        val params: HashMap<String, Any> = HashMap()
        params["arrivalAirportCode"] = arrivalAirportCode
        params["departureAirportCode"] = departureAirportCode
        params["departureDateTime"] = departureDateTime
        params["marketingAirlineCode"] = marketingAirlineCode
        params["marketingFlightNumber"] = marketingFlightNumber
        params["departureAirportCode"] = departureAirportCode
        params["passengerCode"] = passengerCode

        // The map is passed as the only argument to the trip service, and the reply carries a
        // DuplicateFlight payload.
        return RetrofitManager.tripService.checkDuplicateFlightNumber(params)
                .compose(RxSchedulers.ioToMain())
    }

    //* 通过出发城市，目的城市获取机票紧急通知
    fun fetchUrgentNotices(departureCityCode: String, arrivalCityCode: String): Observable<BaseResponse<List<UrgentNotice>>> {
        // Unlike fetchAirTicket, both city codes are non-null Strings here, so Kotlin rejects null
        // at the call site.
        return RetrofitManager.dataCenterService.getUrgentNotice1(departureCityCode, arrivalCityCode)
                .compose(RxSchedulers.ioToMain())
    }


}
