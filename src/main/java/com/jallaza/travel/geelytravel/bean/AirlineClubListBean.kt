/*
 * One AirlineClub page entry: airline code and name, club id and name.
 */
package com.jallaza.travel.geelytravel.bean


data class AirlineClubListBean(
    var airlineCode: String = "",
    var airlineName: String = "",
    var clubId: String = "",
    var clubName: String = ""
) : BaseBean()
