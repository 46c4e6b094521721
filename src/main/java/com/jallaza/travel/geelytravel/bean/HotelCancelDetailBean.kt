/*
 * State of a hotel cancellation: item, scheme, status, count, process flow, resource and
 * travellers.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelCancelDetailBean(
    var cancelItem: CancelItem? = null,
    var cancelScheme: HotelCancelDetailBean.CancelScheme? = null,
    var cancelStatus: String = "",
    var count: Int? = null,
    var processFlowList: List<OrderActionFlowBean>? = null,
    var resourceDetail: ResourceDetail? = null,
    var travelers: List<Traveler>? = null
) : BaseBean() {

    /**
     * The cancel reason and the company-borne forfeit, both nullable strings.
     */
    data class CancelScheme(
        var cancelReason: String? = null,
        var companyBearForfeit: String? = null
    ) : BaseBean()
}
