/*
 * Two values stored through FingerprintPreference: a Boolean flag with default false, and a
 * password string.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.FingerprintPreference

/**
 * Desc       : 指纹登录设置
 */
object FingerprintSetting {

    var hasFingerprint: Boolean by FingerprintPreference("hasFingerprint", false)

    var fingerprintPassword: String by FingerprintPreference("fingerprintPassword", "")
}
