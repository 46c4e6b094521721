package com.jallaza.travel.geelytravel.ui.order.change

import com.jallaza.travel.geelytravel.bean.params.ChangeReason
import java.io.Serializable

/**
 * One ticket's change search: the booked flight's route and time, the day asked for ([departureDate], millis, the
 * search screens move it day by day), the passenger, the ticket, the order and the change reason, and the
 * range of days the change may take (departDateStart..departDateEnd, millis; null = open).
 * The screens read some fields under other names; those are the same fields.
 */
data class ChangeTripSearchBean(
    var airlineCode: String,
    var departCityCode: String,
    var departCity: String,
    var arrivalCityCode: String,
    var arriveCity: String,
    var departTime: Long,
    var departureDate: Long,
    var passenger: String,
    var ticketId: Long,
    var orderSeq: String,
    var changeReason: ChangeReason,
    var discountRate: Double,
    var price: Double,
    var departDateStart: Long?,
    var departDateEnd: Long?
) : Serializable {
    val departureCityCode: String get() = departCityCode
    val departureCity: String get() = departCity
    val departureCityName: String get() = departCity
    val arriveCityCode: String get() = arrivalCityCode
    val arrivalCity: String get() = arriveCity
    val arrivalCityName: String get() = arriveCity
    val departureTime: Long get() = departTime
    val passengerName: String get() = passenger
    val passengerInfo: String get() = passenger
    val passengers: String get() = passenger
    val passengerNames: String get() = passenger
    val changeIntention: ChangeReason get() = changeReason
    val changeReasonResponse: ChangeReason get() = changeReason
    val minDate: Long? get() = departDateStart
    val maxDate: Long? get() = departDateEnd
    val orderNo: String get() = orderSeq
    val tripSeq: String get() = orderSeq
}
