package com.jallaza.travel.geelytravel.bean


data class OaListBean(
    var isSelected: Boolean = false,
    var travelRequestName: String = "",
    var travelRequestCode: String? = null,
    /** 1 one-way, 2 round trip, 3 multi-leg: the kind of air trip the application approves. */
    var fightType: String = "",
    var travelFormFlights: List<TravelFormFlight> = emptyList()
) : BaseBean()
