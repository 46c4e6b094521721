package com.jallaza.travel.geelytravel.bean

/**
 * The latest hot-fix patch for this app version: where to download it and its version number.
 */
data class LastestPatchVersion(
    var patchUrl: String? = null,
    var patchVersion: Int = 0
) : BaseBean()
