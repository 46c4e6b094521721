/*
 * Mutable check-in person record holding identity, phone, cost centers, a room id and shared-room
 * SMS reception fields; strings start empty and currentRoomId starts at -1, so no field here
 * starts null.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

import java.util.ArrayList

class PartCheckInUserInfoTemp : BaseBean() {

    var isSelected = false
    var checkInCode: String = ""
    var checkInName: String = ""
    var englishName: String = ""
    var gender: String = ""
    var phoneNumber = ""
    var surname: String = ""
    var personHotelSceneCostCenter: MutableList<PersonHotelSceneCostCenter> = ArrayList()
    var currentRoomId = -1
    //合住短信cd修改入住人信息
    var checkInCodes =""
    var notifyType=""
    var receptionCode = ""
    var receptionName = ""
    var receptionPhoneNumber =""
    var receptionType = ""
}
