/*
 * Property delegate whose key is stored in the changeSuccess preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class ChangeSuccessPreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue, "changeSuccess")
