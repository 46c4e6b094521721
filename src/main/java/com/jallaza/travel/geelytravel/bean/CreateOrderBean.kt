package com.jallaza.travel.geelytravel.bean


data class CreateOrderBean(
    var scene: SceneBean? = null,
    var tripList: List<CreateOrderTripBean>? = null,
    var bookType: String = "",
    var passengerCode: String? = null,
    var travelRequestCode: String = "",
    var hasOaRegular: Boolean = false,
    var receptionName: String = "",
    var rangeCode: String? = null
) : BaseBean()
