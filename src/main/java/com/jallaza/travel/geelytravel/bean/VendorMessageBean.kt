/*
 * A vendor message's title and its paragraphs as a nullable list of strings.
 */
package com.jallaza.travel.geelytravel.bean


data class VendorMessageBean(
    var paragraph: List<String>? = null,
    var title: String = ""
) : BaseBean()
