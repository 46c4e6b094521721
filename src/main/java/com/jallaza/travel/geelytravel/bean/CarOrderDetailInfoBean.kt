/*
 * Detail of one car order: status, numbers and prices as strings, and the BookInfo booking. It
 * also holds cancel reasons, the CarPriceDetails cost lines, and driver, traveller and trip
 * details, plus OA trip, cost centre, scene and payment labels.
 */
package com.jallaza.travel.geelytravel.bean


/**
 * The money fields (cancelFee, priceSale, serviceFee, waitPayPrice) are nullable strings, so any
 * arithmetic needs parsing first. showServiceFee is a nullable Boolean, and cancelReasonList
 * defaults to empty.
 */
data class CarOrderDetailInfoBean(
    var orderStatusCode: String = "",
    var bookInfo: BookInfo? = null,
    var orderNumber: String? = null,
    var cancelFee: String? = null,
    var oaTripCode: String = "",
    var priceSale: String? = null,
    var dispatchDescription: String = "",
    var orderStatusName: String = "",
    var receptionName: String = "",
    var serviceFee: String? = null,
    var showServiceFee: Boolean? = null,
    var sourceTypeName: String = "",
    var waitPayPrice: String? = null,
    var cancelReasonList: List<CancelReason> = emptyList(),
    var carPriceDetails: CarPriceDetails? = null,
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
    var travellerInfo: TravellerInfo? = null,
    var tripDetails: List<TripDetails>? = null
) : BaseBean() {

    /**
     * The order's driver and vehicle, with every field nullable.
     */
    data class DriverInfo(
        var driverName: String? = null,
        var driverPhoneNumber: String? = null,
        var carNumber: String? = null,
        var carColor: String? = null,
        var carBrand: String? = null
    ) : BaseBean()
}
