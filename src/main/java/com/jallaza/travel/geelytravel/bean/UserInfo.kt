/*
 * A user's profile: name, work number, job grade, mail and phone, organizations, a mutable card
 * list and extend info as a UserExtendRequestBean.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.bean.params.UserExtendRequestBean


data class UserInfo(
    var cards: MutableList<CardInfo>? = null,
    var jobGrade: String = "",
    var mailBox: String = "",
    var phoneNumber: String = "",
    var name: String? = null,
    var organizations: List<Organization> = emptyList(),
    var userExtendResponse: UserExtendRequestBean? = null,
    var workNumber: String = ""
) : BaseBean()
