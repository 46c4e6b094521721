/*
 * A car order's creation: scene and trip code, booker, contact and modified phone, cost center,
 * remarks and approvers. createRemark and remark are two separate fields, each set on its own.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CreateCarOrderParam(
    var createRemark: String = "",
    var modifyPhone: String = "",
    var sceneId: Long? = null,
    var tripCode: String? = null,
    var bookAgent: String = "",
    var contactPhoneNumber: String? = null,
    var costCenterCode: String = "",
    var costCenterName: String? = null,
    var remark: String = "",
    var sceneName: String = "",
    var approverPersons: List<com.jallaza.travel.geelytravel.bean.params.ApprovePersonParams>? = null
) : BaseBean()
