/*
 * One ApprovalPersonBean page entry: name, avatar, user code, business and department.
 */
package com.jallaza.travel.geelytravel.bean


data class ApprovalPersonListBean(
    var name: String = "",
    var avatar: String = "",
    var userCode: String = "",
    var businessName: String = "",
    var departmentName: String = ""
) : BaseBean()
