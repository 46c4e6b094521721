/*
 * Immutable record of an employee's emergency contact and trip-sharing settings.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * shareTrip and effectiveTime stay plain Strings; nothing here parses them.
 */
data class EmergencyContact(
        //id
        val id: String,
        //员工工号
        val userCode: String,
        //紧急联系人姓名
        val emergencyName: String,
        //紧急联系人电话
        val emergencyPhone: String,
        //航班行程是否可分享
        val shareTrip: String,
        //分享时效
        val effectiveTime: String
): BaseBean()
