/*
 * Specialises SharedPreferenceExt with the fixed third argument "lightSuccess", forwarding key and
 * default.
 */
package com.jallaza.travel.geelytravel.extend

class LightSuccessPreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"lightSuccess")
