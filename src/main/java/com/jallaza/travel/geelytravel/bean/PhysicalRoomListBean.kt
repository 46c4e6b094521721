package com.jallaza.travel.geelytravel.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A physical room of a hotel with its room offers (the parent rows of the room list; the offers
 * are added as sub items).
 */
data class PhysicalRoomListBean(
    var physicalRoomId: String? = null,
    var roomName: String = "",
    var hasWindow: Int? = null,
    var areaRange: String? = null,
    var bedType: String? = null,
    var taxes: Double = 0.0,
    var lowestPrice: Double? = null,
    var lowestCurrencyPrice: Double = 0.0,
    var physicalRoomPhotos: List<String>? = null,
    var ovaryRoomInfos: List<OvaryRoomInfo>? = null,
    var ovaryRoomInfoContractPool: List<OvaryRoomInfo>? = null,
    var ovaryRoomInfoOtherPool: List<OvaryRoomInfo>? = null
) : AbstractExpandableItem<OvaryRoomInfo>(), MultiItemEntity, java.io.Serializable {

    override fun getItemType(): Int = 0

    override fun getLevel(): Int = 0
}
