/*
 * The avatar, name and user code of a user with a birthday.
 */
package com.jallaza.travel.geelytravel.bean


data class BirthdayUserBean(
    var avatar: String = "",
    var name: String = "",
    var userCode: String = ""
) : BaseBean()
