/*
 * These fields come from the hotel room list and feed booking. They hold price and
 * policyCurrencyPrice with taxes, the cancel policy as an Int code plus a cancelPolicys list and a
 * label, compliance, and booking state in hasBooking and unBookingMessage. PhysicalRoomListBean
 * keeps these offers in ovaryRoomInfos and in its two pools. hasWindow is a nullable Int, not a
 * Boolean.
 */
package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity


/**
 * A sellable room offer (rate plan) of a physical room; the child rows of the hotel room list.
 */
open class OvaryRoomInfo(
    var remainingRooms: String = "",
    val additionalServiceList: List<AdditionalItem>? = null,
    var payType: String = "",
    var hotelTagList: List<HotelTag>? = null,
    var price: Double? = null,
    var bedType: String? = null,
    var breakfast: String? = null,
    var cancelPolicy: Int = 0,
    var compliance: String = "",
    var hasAdditionalService: Boolean = false,
    var supplierType: String? = null,
    var cancelPolicyLabel: String = "",
    var cancelPolicys: List<CancelPoliciesBean>? = null,
    var domesticGuest: Boolean = false,
    var hasBooking: Boolean = false,
    var hasWindow: Int? = null,
    var hotelId: String? = null,
    var isLast: Boolean = false,
    var maxOccupancy: Int = 0,
    var mhotelId: String? = null,
    var nowConfirm: Boolean = false,
    var ovaryPhysicalRoomId: String = "",
    var ovaryRoomId: String = "",
    var policyCurrencyPrice: Double = 0.0,
    var roomInfoJson: String = "",
    var taxes: Double = 0.0,
    var unBookingMessage: String = "",
    var contractHotel: Boolean = false,
    var supplyAreaRange: String? = null
) : BaseBean(), MultiItemEntity {

    /**
     * Returns 1 while PhysicalRoomListBean returns 0, so the multi-type adapter can tell offer
     * rows from their parent room rows.
     */
    override fun getItemType(): Int = 1
}
