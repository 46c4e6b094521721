/*
 * Hotel query parameters: stay dates as text and again in the Str fields, hotel ids, city and
 * location, coordinates, keyword with its id and type, filters, room ids, supplier, pay type,
 * price, additional services and the room-sharing switch. roomInfoJson is a plain String, and
 * agreementHotel defaults to false.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.AdditionalItem
import com.jallaza.travel.geelytravel.ui.hotel.create.bean.RoomSharingSwitchBean

/**
 * tripId, payType and roomInfoJson are the only non-null strings, each defaulting to empty; every
 * other reference field starts null.
 */
data class HotelDetailParam(
    var checkInDate: String? = null,
    var checkOutDate: String? = null,
    var hotelId: String? = null,
    var mhotelId: String? = null,
    var cityName: String? = null,
    var roomSharingSwitchBean: RoomSharingSwitchBean? = null,
    var checkInCode: String? = null,
    var cityId: Long? = null,
    var hotelType: String? = null,
    var locationId: String? = null,
    var tripId: String = "",
    var additionalServiceList: List<AdditionalItem>? = null,
    var checkInDateStr: String? = null,
    var checkOutDateStr: String? = null,
    var keyword: String? = null,
    var keywordId: Long? = null,
    var keywordType: String? = null,
    var lat: String? = null,
    var lng: String? = null,
    var sceneId: Long? = null,
    var timezone: String? = null,
    var filterConditions: MutableList<String>? = null,
    var ovaryPhysicalRoomId: String? = null,
    var ovaryRoomId: String? = null,
    var supplierType: String? = null,
    var payType: String = "",
    var price: Double? = null,
    var roomInfoJson: String = "",
    var agreementHotel: Boolean = false
) : BaseBean()
