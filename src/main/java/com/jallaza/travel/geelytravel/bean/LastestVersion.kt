/*
 * Version check result: newest version code, download URL, update flag and description text.
 */
package com.jallaza.travel.geelytravel.bean


data class LastestVersion(
    var versionCode: Int = 0,
    var downloadUrl: String = "",
    var versionUpdateFlag: Int = 0,
    var versionDesc: String = ""
) : BaseBean()
