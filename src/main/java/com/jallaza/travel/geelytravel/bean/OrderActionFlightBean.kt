/*
 * The flight a refund or change request is about, as held in OrderActionInfoBean.applyFlight. It
 * keeps a Long departTime beside the departTimeStr text, along with the cities, their codes and
 * the trip id.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderActionFlightBean(
    var departTime: Long = 0L,
    var airlineCode: String? = null,
    var applyFlight: OrderActionFlightBean.ApplyFlight? = null,
    var applyTicket: String? = null,
    var arriveCity: String? = null,
    var departCity: String? = null,
    var travelName: String? = null,
    var departTimeStr: String = "",
    var tripId: String? = null,
    var departCityCode: String? = null,
    var arrivalCityCode: String? = null
) : BaseBean() {

    /**
     * A nested trip id and departure time; unlike the outer departTime, this one may be null.
     */
    data class ApplyFlight(
        var tripId: String? = null,
        var departTime: Long? = null
    ) : BaseBean()
}
