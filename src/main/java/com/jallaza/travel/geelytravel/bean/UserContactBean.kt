/*
 * A contact's name and phone number, empty strings by default.
 */
package com.jallaza.travel.geelytravel.bean


data class UserContactBean(
    var name: String = "",
    var phoneNumber: String = ""
) : BaseBean()
