package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CardInfoParam(
    var defaultCardType: String = "",
    var passengerCode: String = "",
    var userCardListRequests: String = "",
    var userExtendRequest: String = ""
) : BaseBean()
