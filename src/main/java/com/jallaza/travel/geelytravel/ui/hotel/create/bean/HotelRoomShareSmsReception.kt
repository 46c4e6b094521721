package com.jallaza.travel.geelytravel.ui.hotel.create.bean

/**
 * 合住 - 短信接收者列表 -- 短信Bean
 */
data class HotelRoomShareSmsReception (
    /**
     * 入住人的工号信息
     */
    val checkInCodes: String,

    /**
     * 是否通知类型
     */
    val notifyType: String,

    /**
     * 酒店员工工号
     */
    val receptionCode: String,
    /**
     * 酒店员工姓名
     */
    val receptionName: String,

    /**
     * 酒店员工电话号码
     */
    val receptionPhoneNumber: String,

    /**
     * 被通知人员类型
     */
    val receptionType: String,

    /**
     * 是否勾选
     */
    var isSelected :Boolean
)
