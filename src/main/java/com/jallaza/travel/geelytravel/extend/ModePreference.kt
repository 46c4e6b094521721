package com.jallaza.travel.geelytravel.extend

/**
 * 模式
 */
class ModePreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"mode")
