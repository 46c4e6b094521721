package com.jallaza.travel.geelytravel.bean


data class HotelCancelDetailBean(
    var cancelItem: String = "",
    var cancelScheme: HotelCancelDetailBean.CancelScheme? = null,
    var cancelStatus: String = "",
    var count: String = "",
    var processFlowList: List<OrderActionFlowBean>? = null,
    var resourceDetail: String = "",
    var travelers: String = ""
) : BaseBean() {

    data class CancelScheme(
        var cancelReason: String? = null,
        var companyBearForfeit: String? = null
    ) : BaseBean()
}
