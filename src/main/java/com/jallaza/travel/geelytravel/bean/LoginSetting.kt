/*
 * Holds the logged-in user's session values as properties of one object. Each property is
 * delegated to a LoginPreference built from a key string and a default of the property's own type.
 * Callers read and write with plain property access, and the delegate handles every get and set.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.LoginPreference

/**
 * Desc       : 登录用户信息
 */
object LoginSetting {

    var token: String by LoginPreference("token", "")

    var userCode: String by LoginPreference("userCode", "")

    var userName: String by LoginPreference("userName", "")

    var userAccount: String by LoginPreference("userAccount", "")

    var userAvatar: String by LoginPreference("userAvatar", "")

    var userCompany: String by LoginPreference("userCompany", "")

    var businessCode: String by LoginPreference("businessCode", "")

    var phoneNumber: String by LoginPreference("phoneNumber", "")

    var systemCode: String by LoginPreference("systemCode", "")

    /**
     * The default is 0L, not 0, so that it matches the Long type of the property.
     */
    var sceneId: Long by LoginPreference("sceneId", 0L)

    var sceneName: String by LoginPreference("sceneName", "")

    var registrationId: String by LoginPreference("registrationId", "")

    /** 登录页是否提示登录失效 */
    var isShowTips: Boolean by LoginPreference("isShowTips", false)

    /** 当前登录方式：fingerprint / gesture / 账号密码 */
    var currentStyle: String by LoginPreference("currentStyle", "")

    /**
     * An Int property, so its default is the Int 0.
     */
    var approvalPendingCount: Int by LoginPreference("approvalPendingCount", 0)

    var isNewApproval: Boolean by LoginPreference("isNewApproval", false)

    var debugReplaceUserInfo: Boolean by LoginPreference("debugReplaceUserInfo", false)
}
