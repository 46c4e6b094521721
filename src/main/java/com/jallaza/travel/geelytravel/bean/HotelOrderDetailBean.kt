package com.jallaza.travel.geelytravel.bean


/**
 * A hotel order's detail (orderbill/orderForm/getHotelOrderDetail).
 */
class HotelOrderDetailBean(
    var orderSeq: String = "",
    var orderStatus: String? = null,
    var orderStatusDesc: String? = null,
    var hotelName: String? = null,
    var roomName: String? = null,
    var city: String? = null,
    var address: String? = null,
    var hotelPhone: String? = null,
    var checkInDate: Long? = null,
    var checkOutDate: Long? = null,
    var roomCount: Int? = null,
    var nights: Int? = null,
    var guestNames: List<String>? = null,
    var resource: String? = null,
    var totalPrice: Double? = null,
    var payType: String? = null,
    var createTime: Long? = null,
    var companyName: String? = null,
    var costCenterName: String? = null,
    var sceneName: String? = null,
    var remark: String? = null,
    var closeReason: String? = null,
    var approvalDetails: OrderDetailBean.ApprovalDetails? = null
) : BaseBean()
