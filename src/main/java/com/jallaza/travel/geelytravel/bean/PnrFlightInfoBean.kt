package com.jallaza.travel.geelytravel.bean

/**
 * One PNR of an international air approval: the flights booked under it, in travel order.
 */
data class PnrFlightInfoBean(
    var flightInfoResposeList: MutableList<InterFlightInfoBean> = mutableListOf()
) : BaseBean()
