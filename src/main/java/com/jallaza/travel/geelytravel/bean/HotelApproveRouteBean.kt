/*
 * A hotel stay as shown in an approval route: city, hotel, room, check-in and check-out as Long
 * and string, room count, prices, pay type and cancel policy. A Kotlin property named isInter
 * would get a JVM getter named isInter(), which would clash with the explicit isInter() function.
 * The getter is therefore renamed to getIsInter.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelApproveRouteBean(
    @get:JvmName("getIsInter") var isInter: String? = null,
    var allowType: String = "",
    var checkInDate: Long = 0L,
    var checkInDateStr: String = "",
    var checkOutDate: Long = 0L,
    var checkOutDateStr: String = "",
    var cityName: String = "",
    var hotelName: String = "",
    var payType: String? = null,
    var roomCount: Int = 0,
    var personPrice: Int = 0,
    var roomName: String = "",
    var travelStandardPrice: Double = 0.0,
    var cancelPolicyType: String? = null,
    var cancelPolicy: List<CancelPoliciesBean>? = null,
    var currencyUnit: String? = null,
    var originalFee: String? = null
) : BaseBean() {
    /** The same value as the property, for callers that read it as isInter(). */
    fun isInter(): String? = isInter
}
