/*
 * A name and account pair, both defaulting to empty strings.
 */
package com.jallaza.travel.geelytravel.bean


data class AccountInfo(
    var name: String = "",
    var account: String = ""
) : BaseBean()
