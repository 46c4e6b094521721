/*
 * Options of the hotel filter: bed types, brands, breakfasts, landmarks, pay types and quick
 * filters, each a nullable list.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelFilterBean(
    var bedTypeNames: List<String>? = null,
    var brands: List<HotelFilterBean.Brand>? = null,
    var breakfasts: List<String>? = null,
    var landmarks: List<HotelFilterBean.Landmark>? = null,
    var payTypeName: List<String>? = null,
    var fastScreen: List<String>? = null
) : BaseBean() {

    /**
     * Brand names grouped under one brand type.
     */
    data class Brand(
        var brandType: String? = null,
        var brandName: List<String>? = null
    ) : BaseBean()

    /**
     * Landmark names grouped under one landmark type.
     */
    data class Landmark(
        var landmarkTypeName: String? = null,
        var landmarkName: List<String>? = null
    ) : BaseBean()
}
