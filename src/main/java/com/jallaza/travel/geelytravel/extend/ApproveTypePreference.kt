/*
 * Property delegate whose key is stored in the approveType preferences file.
 */
package com.jallaza.travel.geelytravel.extend

class ApproveTypePreference<T>(key: String, defaultValue: T) : SharedPreferenceExt<T>(key,defaultValue,"approveType") {
}
