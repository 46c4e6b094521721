package com.jallaza.travel.geelytravel.bean


data class TrainOrderDetailBean(
    var trainResourceDetail: String? = null,
    var approvalDetail: String? = null,
    var costCenter: CostCenter? = null,
    var orderAmount: Double? = null,
    var payType: String = "",
    var sceneName: String = "",
    var travelers: String = ""
) : BaseBean()
