/*
 * Property delegate whose key is stored in the isChaneg preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class ChangePreference<T>(key:String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue,"isChaneg") {

}
