/*
 * Holds one order remark; the required flag is a String, not a Boolean.
 */
package com.jallaza.travel.geelytravel.bean

data class OrderRemark(
    val content: String,
    val isRequired: String,
    val remark: String,
    val type: String
) : BaseBean()
