/*
 * Booking details of a hotel room: contract message, tags, extra services and cancel policy (as an
 * Int, a description and a list). It also has hold time, vendor messages, breakfast, check-in and
 * check-out strings, window flag, room, bed and occupancy. isInstantConfirm is a nullable Boolean,
 * so null is a third state.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelBookingInfoBean(
    var contractHotelMessage: String = "",
    var hotelTags: String? = null,
    var additionalServiceList: List<AdditionalItem>? = null,
    var cancelPolicy: Int = 0,
    var holdTime: String? = null,
    var holdTimeInteger: Int = 0,
    var hotelTagList: List<HotelTag>? = null,
    var type: String = "",
    var vendorMessageList: List<VendorMessageBean> = emptyList(),
    var breakfast: String? = null,
    var cancelPolicyDescription: String = "",
    var cancelPolicys: List<CancelPoliciesBean>? = null,
    var checkInDate: String = "",
    var checkOutDate: String = "",
    var hasWindow: Boolean = false,
    var hotelName: String? = null,
    var roomName: String = "",
    var bedType: String = "",
    var maxOccupancy: String? = null,
    var isInstantConfirm: Boolean? = null
) : BaseBean()
