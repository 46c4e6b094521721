/*
 * Specialises SharedPreferenceExt with the fixed third argument "hotel", forwarding key and
 * default.
 */
package com.jallaza.travel.geelytravel.extend

class HotelPreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"hotel")
