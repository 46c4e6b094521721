/*
 * Specialises SharedPreferenceExt with the fixed third argument "main", forwarding key and
 * default.
 */
package com.jallaza.travel.geelytravel.extend

class MainPreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"main")
