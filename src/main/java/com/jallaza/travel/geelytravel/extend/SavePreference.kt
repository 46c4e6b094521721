/*
 * Property delegate whose key is stored in the isSave preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class SavePreference<T>(key: String, defaultValue: T): SharedPreferenceExt<T>(key,defaultValue, "isSave")
