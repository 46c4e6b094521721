package com.jallaza.travel.geelytravel.bean


data class FillCarOrderBean(
    var approverPersons: String = "",
    var carBookingInfo: FillCarOrderBean.CarBookingInfo? = null,
    var departureDateTime: String? = null,
    var departureLandMark: String = "",
    var sceneType: String = "",
    var airline: String = "",
    var arrivalLandMark: String = "",
    var cancelPolicyDescription: String = "",
    var companyName: String = "",
    var compliance: String? = null,
    var costCenter: String = "",
    var orderRemarkResults: String = "",
    var passenger: String = "",
    var receptionName: String = "",
    var serviceFee: Double = 0.0,
    var showServerFee: Double = 0.0,
    var airTicketInfo: FillCarOrderBean.AirTicketInfo = FillCarOrderBean.AirTicketInfo()
) : BaseBean() {

    data class CarBookingInfo(
        var supplierTypeName: String? = null,
        var carTypeName: String? = null,
        var feeDetails: List<CarPriceDetails>? = null
    ) : BaseBean()

    data class AirTicketInfo(
        var departureCity: String? = null,
        var arrivalCity: String? = null
    ) : BaseBean()
}
