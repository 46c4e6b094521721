/*
 * An urgent notice's title and content, both empty strings by default.
 */
package com.jallaza.travel.geelytravel.bean


data class UrgentNotice(
    var content: String = "",
    var title: String = ""
) : BaseBean()
