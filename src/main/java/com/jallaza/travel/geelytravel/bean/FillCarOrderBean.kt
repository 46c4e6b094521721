/*
 * Data for the car booking form: booking details, departure and arrival landmarks and time, scene
 * type, passenger, cost centres, order remarks, approvers and prices. sceneType,
 * departureDateTime, the landmarks, airline, cancelPolicyDescription and compliance appear both
 * here and in CarBookingInfo. These are separate properties, and setting one does not change the
 * other.
 */
package com.jallaza.travel.geelytravel.bean


data class FillCarOrderBean(
    var approverPersons: List<HotelApproveFlow>? = null,
    var carBookingInfo: FillCarOrderBean.CarBookingInfo? = null,
    var departureDateTime: String? = null,
    var departureLandMark: String = "",
    var sceneType: String = "",
    var airline: String = "",
    var arrivalLandMark: String = "",
    var cancelPolicyDescription: String = "",
    var companyName: String = "",
    var compliance: String? = null,
    var costCenter: List<CarCostCenter>? = null,
    var orderRemarkResults: List<OrderRemarkResult>? = null,
    var passenger: CarPassenger? = null,
    var receptionName: String = "",
    var serviceFee: Double = 0.0,
    var showServerFee: Boolean? = false,
    var totalPrice: Double? = null,
    var airTicketInfo: FillCarOrderBean.AirTicketInfo = FillCarOrderBean.AirTicketInfo()
) : BaseBean() {

    /**
     * Nested booking details, all nullable; supplierTypeName, carTypeName, feeDetails and
     * arrivalCityName exist only here.
     */
    data class CarBookingInfo(
        var supplierTypeName: String? = null,
        var carTypeName: String? = null,
        var feeDetails: List<CarPriceDetails>? = null,
        var sceneType: String? = null,
        var departureDateTime: String? = null,
        var departureLandMark: String? = null,
        var arrivalCityName: String? = null,
        var arrivalLandMark: String? = null,
        var airline: String? = null,
        var cancelPolicyDescription: String? = null,
        var compliance: String? = null
    ) : BaseBean()

    /**
     * Cities of the linked flight; the outer airTicketInfo defaults to an empty instance and has a
     * non-null type.
     */
    data class AirTicketInfo(
        var departureCity: String? = null,
        var arrivalCity: String? = null
    ) : BaseBean()
}
