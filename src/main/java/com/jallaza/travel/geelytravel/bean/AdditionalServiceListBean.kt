/*
 * Holds an additional service's five text fields, each defaulting to empty.
 */
package com.jallaza.travel.geelytravel.bean


data class AdditionalServiceListBean(
    var content: String = "",
    var description: String = "",
    var name: String = "",
    var title: String = "",
    var type: String = ""
) : BaseBean()
