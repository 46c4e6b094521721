package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ModePreference

/**
 * Desc       : 代订模式
 */
object ModeSetting {

    /** 是否代订模式 */
    var isProxy: Boolean by ModePreference("isProxy", false)

    /** 是否有代订权限 */
    var isBookAuth: Boolean by ModePreference("isBookAuth", false)

    /** 代订的出行人 */
    var passengerName: String by ModePreference("passengerName", "")
}
