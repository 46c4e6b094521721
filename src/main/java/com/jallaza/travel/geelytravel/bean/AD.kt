/*
 * An advertisement record in which each field has a default; only gotoUrl may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class AD(
    var adUrl: String = "",
    var gotoUrl: String? = null,
    var flag: Int = 0
) : BaseBean()
