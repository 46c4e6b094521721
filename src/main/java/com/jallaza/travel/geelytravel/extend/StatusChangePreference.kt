/*
 * Specialises SharedPreferenceExt with the fixed third argument "statusChange", forwarding key and
 * default.
 */
package com.jallaza.travel.geelytravel.extend

class StatusChangePreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"statusChange")
