/*
 * Photos of one photo type; physicalRoomPhotoInfos defaults to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelPhotoBean(
    var photo: List<String>? = null,
    var photoType: String = "",
    var photoTypeName: String = "",
    var physicalRoomPhotoInfos: List<PhysicalRoomPhotoInfo> = emptyList()
) : BaseBean()
