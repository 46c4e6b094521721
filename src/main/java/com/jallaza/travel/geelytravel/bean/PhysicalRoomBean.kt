/*
 * A hotel's physical rooms (PhysicalRoomListBean) with the search filters (SearchInfo).
 */
package com.jallaza.travel.geelytravel.bean


class PhysicalRoomBean(
    var hotelId: String? = null,
    var physicalRoomList: List<PhysicalRoomListBean>? = null,
    var searchInfo: SearchInfo? = null
) : BaseBean()
