package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean
import com.jallaza.travel.geelytravel.bean.PnrFlightInfoBean

data class NotifyApproveDetailBean(
    var tripInfo: String? = null,
    var applyType: String = "",
    var violationFlag: Int? = null,
    var payType: String = "",
    var fee: Double = 0.0,
    var notificationType: String = "",
    var applyUserCode: String? = null,
    var applyUserName: String? = null,
    var company: String = "",
    var type: String = "",
    var approvalStatus: String = "",
    var orderPerson: String? = null,
    var orderPersonName: String? = null,
    var applyUserReason: String = "",
    var containServiceFee: String = "",
    var costCenter: String = "",
    var createTime: Long = 0L,
    var remark: String = "",
    var travelReason: String = "",
    var oaLevel: String = "",
    var account: String? = null,
    var originalFee: Double = 0.0,
    var pnrFlightInfoList: List<PnrFlightInfoBean>? = null,
    var serviceFee: Double = 0.0
) : BaseBean()
