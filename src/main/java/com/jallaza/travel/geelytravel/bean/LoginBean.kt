package com.jallaza.travel.geelytravel.bean

/**
 * Result of a login: the token, the person logged in and the organisations they belong to.
 */
data class LoginBean(
    var account: String? = null,
    var token: String = "",
    var gesturePassword: Boolean = false,
    var firstLoginStatus: Boolean = false,
    var userPerson: UserPerson = UserPerson(),
    var organizations: List<LoginOrganization> = emptyList()
) : BaseBean() {

    data class UserPerson(
        var userCode: String = "",
        var name: String = "",
        var phoneNumber: String = "",
        var avatar: String? = null,
        var systemCode: String = "",
        var userLoginAccount: String? = null
    ) : BaseBean()
}
