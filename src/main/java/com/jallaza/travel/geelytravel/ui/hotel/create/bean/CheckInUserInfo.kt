package com.jallaza.travel.geelytravel.ui.hotel.create.bean

/**
 * Every field except checkInName is a val fixed at the empty string here.
 */
class CheckInUserInfo {
    /**
     * Personnel identification
     */
    val checkInCode = ""

    // 住客姓名
    var checkInName = ""
    val surname = ""
    val englishName = ""   // 英文名
    val phoneNumber = ""  // 手机号
    val gender = ""   //性别
}
