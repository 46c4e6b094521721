package com.jallaza.travel.geelytravel.bean


data class HotelCancelApplyBean(
    var cancelItem: String? = null,
    var cancelReasonList: List<CancelReason> = emptyList(),
    var resourceDetail: String? = null
) : BaseBean()
