/*
 * A dictionary entry: Int flag, nullable value and display name.
 */
package com.jallaza.travel.geelytravel.bean


data class IdBean(
    var dictFlag: Int = 0,
    var dictValue: String? = null,
    var dictValueName: String = ""
) : BaseBean()
