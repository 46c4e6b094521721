/*
 * Request data for creating an order: scene, trips, booking type, passenger, travel request and
 * receptionist. tripList is a MutableList, so holders can change the same instance.
 */
package com.jallaza.travel.geelytravel.bean


data class CreateOrderBean(
    var scene: SceneBean? = null,
    var tripList: MutableList<CreateOrderTripBean>? = null,
    var bookType: String = "",
    var passengerCode: String? = null,
    var travelRequestCode: String? = null,
    var hasOaRegular: Boolean = false,
    var receptionName: String = "",
    var rangeCode: String? = null
) : BaseBean()
