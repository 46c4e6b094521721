package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CreateCarOrderParam(
    var createRemark: String = "",
    var modifyPhone: String = "",
    var sceneId: Int? = null,
    var tripCode: String? = null,
    var bookAgent: String = "",
    var contactPhoneNumber: String = "",
    var costCenterCode: String = "",
    var costCenterName: String? = null,
    var remark: String = "",
    var sceneName: String = ""
) : BaseBean()
