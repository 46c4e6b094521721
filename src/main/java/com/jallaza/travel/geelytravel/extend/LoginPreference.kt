package com.jallaza.travel.geelytravel.extend

/**
 * 登录preference
 */
class LoginPreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"login")
