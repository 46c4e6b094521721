/*
 * The filters of a room search: bed types, breakfasts, fastScreen, pay types and price; all may be
 * null.
 */
package com.jallaza.travel.geelytravel.bean


data class SearchInfo(
    var bedTypeNames: List<String>? = null,
    var breakfasts: List<String>? = null,
    var fastScreen: List<String>? = null,
    var payTypeName: List<String>? = null,
    var price: Double? = null
) : BaseBean()
