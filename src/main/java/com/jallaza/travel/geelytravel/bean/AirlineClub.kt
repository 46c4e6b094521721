package com.jallaza.travel.geelytravel.bean


/**
 * One page of airline frequent-flyer clubs.
 */
data class AirlineClub(
    var list: List<AirlineClubListBean> = emptyList()
) : BaseBean()
