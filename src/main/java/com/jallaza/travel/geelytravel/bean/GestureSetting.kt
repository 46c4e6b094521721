/*
 * A singleton Boolean stored through GesturePreference, with false as the default.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.GesturePreference

/**
 * Desc       : 手势登录设置
 */
object GestureSetting {

    var hasGesturePassword: Boolean by GesturePreference("hasGesturePassword", false)
}
