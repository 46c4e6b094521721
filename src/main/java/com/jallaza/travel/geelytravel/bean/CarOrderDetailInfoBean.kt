package com.jallaza.travel.geelytravel.bean


data class CarOrderDetailInfoBean(
    var orderStatusCode: String = "",
    var bookInfo: String? = null,
    var orderNumber: String? = null,
    var cancelFee: Double = 0.0,
    var oaTripCode: String = "",
    var priceSale: Double = 0.0,
    var dispatchDescription: String = "",
    var orderStatusName: String = "",
    var receptionName: String = "",
    var serviceFee: Double = 0.0,
    var showServiceFee: Double = 0.0,
    var sourceTypeName: String = "",
    var waitPayPrice: Double? = null,
    var cancelReasonList: List<CancelReason> = emptyList(),
    var carPriceDetails: Double = 0.0,
    var companyName: String = "",
    var costCenterName: String = "",
    var costCenterTitle: String = "",
    var driverInfo: CarOrderDetailInfoBean.DriverInfo? = null,
    var estimateContent: String = "",
    var oaRemark: String = "",
    var oaTripTitle: String = "",
    var paymentWayName: String = "",
    var routes: List<String>? = null,
    var sceneName: String = "",
    var source: String = "",
    var travellerInfo: String = "",
    var tripDetails: String = ""
) : BaseBean() {

    data class DriverInfo(
        var driverName: String? = null,
        var driverPhoneNumber: String? = null
    ) : BaseBean()
}
