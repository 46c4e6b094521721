package com.jallaza.travel.geelytravel.bean


/**
 * A hotel picked for a reimbursement; hotelId "0" marks a name the user typed.
 */
data class ReimbursementHotel(
    var hotelId: String = "",
    var hotelName: String = ""
) : BaseBean()
