/*
 * Hotel trip application record of view type 1 holding travel city codes and names, a validity
 * time and per-city details.
 */
package com.jallaza.travel.geelytravel.bean

data class UnTripApplicationBean(
    val travelCityCodes: String,
    val travelCityNames: String,
    val validDateTime: String,
    val hotelTripList: MutableList<UnTripFlightDetail>
) : BaseHotelTripApplicationBean() {
    override fun getItemType(): Int {
        return 1
    }
}
