/*
 * A booking agent: avatar, user name, business, optional organization and user code.
 */
package com.jallaza.travel.geelytravel.bean


data class BookAgent(
    var avatar: String = "",
    var userName: String = "",
    var businessName: String = "",
    var organizationName: String? = null,
    var userCode: String = ""
) : BaseBean()
