/*
 * One hotel photo URL.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelPhotos(
    var photoUrl: String = ""
) : BaseBean()
