/*
 * Per-city hotel trip detail of view type 1, holding fixed city, time and status data plus mutable
 * check-in choices and an optional POI location.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * Later parameters have defaults but the final timezone does not, so calls that skip defaults must
 * name timezone.
 */
data class UnTripFlightDetail(
    val startTimeStr: String?,
    val endTimeStr: String?,
    val cityCode: String,
    val cityName: String,
    val tripStatus: String,
    var selectCheckInDate: Long,
    var selectCheckOutDate: Long,
    var selectCheckInCityName: String,
    var selectCheckInCityCode: String,
    var cityPoiName: String = "",
    var isPoi: Boolean = false,
    var locationLongitude: Double? = null,
    var locationLatitude: Double? = null,
    var type: String? = "",
    var timeZone: String? = "", //当前时区
    val timezone: String?
) : BaseHotelTripFlight() {
    override fun getItemType(): Int {
        return 1
    }
}
