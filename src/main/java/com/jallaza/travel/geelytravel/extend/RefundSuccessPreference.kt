/*
 * Property delegate whose key is stored in the refundSuccess preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class RefundSuccessPreference<T>(key:String,defaultValue: T):SharedPreferenceExt<T>(key, defaultValue,"refundSuccess")
