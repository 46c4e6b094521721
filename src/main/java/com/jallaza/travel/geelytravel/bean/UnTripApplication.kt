/*
 * Trip application list item of view type 1 carrying flight trips, empty by default.
 */
package com.jallaza.travel.geelytravel.bean

class UnTripApplication : BaseTripApplication() {
    override fun getItemType(): Int {
        return 1
    }

    var flightTripList: List<UnTripFlight> = arrayListOf()
}
