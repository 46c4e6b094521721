/*
 * Mutable request body for adding a proxied outside user; every field starts empty until callers
 * fill it, and card entries are appended to the list.
 */
package com.jallaza.travel.geelytravel.bean.params

/**
 * 代理外部用户入参
 */
class AddProxyOutsidersUserParam {
    var userName: String = ""
    var cardGivenname: String = ""
    var cardSurname: String = ""
    var phone: String = ""
    var birthday: String = ""
    var sex: String = ""
    var businessCode: String = ""

    var userCardListRequests: MutableList<UserCardListParam> = mutableListOf()

    /**
     * Declared val, so every instance sends the same user type and callers cannot change it.
     */
    val userType: String = "1" // 固定为1

}
