/*
 * Data for a hotel cancel request: the item, the reasons to choose from, and the resource.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelCancelApplyBean(
    var cancelItem: CancelItem? = null,
    var cancelReasonList: List<CancelReason> = emptyList(),
    var resourceDetail: ResourceDetail? = null
) : BaseBean()
