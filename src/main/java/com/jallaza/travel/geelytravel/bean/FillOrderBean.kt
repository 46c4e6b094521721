package com.jallaza.travel.geelytravel.bean


data class FillOrderBean(
    var approverPersons: String = "",
    var defaultUserCard: UserCardInfoBean? = null,
    var rangeRedisList: List<RangeRedisListBean>? = null,
    var totalAllowPrice: Double = 0.0,
    var orderAmounts: Double? = null,
    var secretKey: String? = null,
    var sourceType: String = "",
    var tripApplicationIdTitle: String = "",
    var companyType: String = "",
    var costCenterManualFlag: String = "",
    var oaRemark: String? = null,
    var showServerFee: Double? = null,
    var totalPrice: String = "",
    var costCenter: String = "",
    var costCenterTitle: String = "",
    var optionalBusiness: String = "",
    var receptionName: String = "",
    var smsReceptions: String = "",
    var source: String = "",
    var totalServerFeePrice: Double = 0.0
) : BaseBean()
