/*
 * A selectable reason with tag, code, images, willType and an isChecked flag.
 */
package com.jallaza.travel.geelytravel.bean


data class GaugeReason(
    var tag: String? = null,
    var reason: String? = "",
    var refundImages: List<String>? = null,
    var willType: String? = "",
    var code: String? = "",
    var isChecked: Boolean = false
) : BaseBean()
