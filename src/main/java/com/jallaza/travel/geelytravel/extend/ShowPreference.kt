/*
 * Property delegate whose key is stored in the isShow preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class ShowPreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue,"isShow")
