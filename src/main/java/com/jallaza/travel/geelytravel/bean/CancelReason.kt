/*
 * A selectable cancel reason; isChecked holds the selection and defaults to false.
 */
package com.jallaza.travel.geelytravel.bean


data class CancelReason(
    var cancelReason: String? = null,
    var cancelCode: String? = null,
    var isChecked: Boolean = false
) : BaseBean()
