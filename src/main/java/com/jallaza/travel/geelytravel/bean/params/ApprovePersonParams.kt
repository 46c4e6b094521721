/*
 * One approver: level, department code, name, user code and original approver code, all nullable.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class ApprovePersonParams(
    var level: Int? = null,
    var departmentCode: String? = null,
    var name: String? = null,
    var originalApproverCode: String? = null,
    var userCode: String? = null
) : BaseBean()
