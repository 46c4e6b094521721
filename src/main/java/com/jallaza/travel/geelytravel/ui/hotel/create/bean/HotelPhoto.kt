/*
 * Value record of a photo's numeric id, name and URL string.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

data class HotelPhoto(
    val photoId: Int,
    val photoName: String,
    val photoUrl: String
)
