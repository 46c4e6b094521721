/*
 * A card type's dictionary value and its display name, both nullable.
 */
package com.jallaza.travel.geelytravel.bean


data class UserCardType(
    var dictValue: String? = null,
    var dictValueName: String? = null
) : BaseBean()
