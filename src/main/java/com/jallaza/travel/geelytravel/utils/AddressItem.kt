/*
 * Holds one address candidate as plain mutable fields that callers fill in and read. Nothing here
 * computes or checks them, so latLonPoint stays at (0.0, 0.0) and subPois stays empty until they
 * are set.
 */
package com.jallaza.travel.geelytravel.utils

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.SubPoiItem

/**
 * 一条候选地址（高德 POI）：名称、详细地址、坐标及其子 POI；选中子 POI 时坐标以文字记入 latitude/longitude
 */
class AddressItem {
    var title: String? = null
    var detail: String? = null
    var poiId: String? = null
    var latLonPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    var subPois: List<SubPoiItem> = emptyList()
    var isExpanded: Boolean = false
    var latitude: String? = null
    var longitude: String? = null
}
