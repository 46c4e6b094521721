/*
 * Property delegate whose key is stored in the isAgree preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class AgreePreference<T>(key:String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue,"isAgree") {

}
