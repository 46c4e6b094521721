/*
 * Exposes one shared Boolean flag, stored through AgreePreference under the key "isAgree" rather
 * than the property name.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.AgreePreference

/**
 * Desc       : 同意状态
 */
object ProtocolSetting {

    var agreeProtocol: Boolean by AgreePreference("isAgree", false)
}
