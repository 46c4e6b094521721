/*
 * Exposes saveSuccess, read and written through SavePreference under key "isSave", with default
 * false.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.SavePreference

object CardEditSetting {

    var saveSuccess by SavePreference("isSave", false)

}
