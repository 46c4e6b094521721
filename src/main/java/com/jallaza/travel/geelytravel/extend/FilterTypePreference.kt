package com.jallaza.travel.geelytravel.extend

class FilterTypePreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue,"filterType") {
}
