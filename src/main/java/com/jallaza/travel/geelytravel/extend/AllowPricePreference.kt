/*
 * Property delegate whose key is stored in the allowPrice preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class AllowPricePreference<T>(key:String,defaultValue: T):SharedPreferenceExt<T>(key,defaultValue,"allowPrice")
