/*
 * Property delegate whose key is stored in the gesture preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class GesturePreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue, "gesture")
