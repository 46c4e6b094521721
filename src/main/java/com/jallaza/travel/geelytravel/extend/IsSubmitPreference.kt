/*
 * Specialises SharedPreferenceExt with the fixed third argument "isSubmit", forwarding key and
 * default.
 */
package com.jallaza.travel.geelytravel.extend

class IsSubmitPreference<T>(key:String,defaultValue:T):SharedPreferenceExt<T>(key,defaultValue,"isSubmit")
