package com.jallaza.travel.geelytravel.bean

/**
 * A cabin class choice: its code and its name.
 */
data class Cabin(
    var cabinClass: String = "",
    var cabinClassName: String = ""
) : BaseBean()
