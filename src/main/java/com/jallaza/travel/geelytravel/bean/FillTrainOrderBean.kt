package com.jallaza.travel.geelytravel.bean

/**
 * The train booking form's data: the train segment, its seats, the traveller, cost centres,
 * scene remarks, approvers and the SMS receivers.
 */
data class FillTrainOrderBean(
    var smsReceptions: List<ReceptionBean>? = null,
    var trainTripCode: String = "",
    var trainNo: String? = null,
    var departureStation: String? = null,
    var arrivalStation: String? = null,
    var departureTime: String? = null,
    var arrivalTime: String? = null,
    var departureDate: Long? = null,
    var arrivalDate: Long? = null,
    var duration: String? = null,
    var seatInquires: List<SeatInquire>? = null,
    var passengerUserInfo: PassengerUserInfo? = null,
    var costCenter: List<CostCenter>? = null,
    var orderRemarkResultList: MutableList<OrderRemarkResult>? = null,
    var approverPersons: List<HotelApproveFlow>? = null,
    var receptionName: String? = null
) : BaseBean()
