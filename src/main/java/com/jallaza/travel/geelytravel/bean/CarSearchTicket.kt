package com.jallaza.travel.geelytravel.bean

/**
 * The traveller's flights and trains that a car ride can be linked to.
 */
data class CarSearchTicket(
    var list: List<SearchTicket> = emptyList(),
    var total: Int = 0
) : BaseBean()
