/*
 * Property delegate whose key is stored in the popDate preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class PopDatePreference<T>(key:String,defaultValue: T): SharedPreferenceExt<T>(key,defaultValue,"popDate")
