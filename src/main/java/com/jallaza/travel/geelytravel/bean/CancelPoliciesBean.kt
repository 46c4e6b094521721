/*
 * One cancellation policy, given as a title and its content text.
 */
package com.jallaza.travel.geelytravel.bean


data class CancelPoliciesBean(
    var content: String = "",
    var title: String = ""
) : BaseBean()
