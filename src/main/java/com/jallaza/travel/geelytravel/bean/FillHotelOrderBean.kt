/*
 * Data for the hotel booking form: booking info, string prices, pay and supplier type, and deposit
 * start and end times. It also has arrival-time choices, guest name and phone, the violation
 * message, approvers, SMS receivers, special requests and accepted card kinds. Every field except
 * payType is nullable.
 */
package com.jallaza.travel.geelytravel.bean


data class FillHotelOrderBean(
    var allowPrice: String? = null,
    var payType: String = "",
    var approverPersons: List<HotelApproveFlow>? = null,
    var tripCode: String? = null,
    var totalPrice: String? = null,
    var price: String? = null,
    var supplierType: String? = null,
    var securityDepositStartTime: Long? = null,
    var securityDepositEndTime: Long? = null,
    var hotelBookingInfo: HotelBookingInfoBean? = null,
    var bookingTimes: List<BookingTimes>? = null,
    var defaultBookingTime: DefaultBookingTime? = null,
    var checkInName: String? = null,
    var phoneNumber: String? = null,
    var violationMessage: String? = null,
    var smsReceptions: List<ReceptionBean>? = null,
    var specialRequestOptionList: List<SpecialRequestOptionListBean>? = null,
    var creditCards: List<CreditCardInfoBrean>? = null
) : BaseBean()
