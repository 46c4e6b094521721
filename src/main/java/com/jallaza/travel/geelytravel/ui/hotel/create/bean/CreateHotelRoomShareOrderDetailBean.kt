package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BookingTimes
import com.jallaza.travel.geelytravel.bean.DefaultBookingTime
import com.jallaza.travel.geelytravel.bean.FeeInfoBean
import com.jallaza.travel.geelytravel.bean.HotelBookingInfoBean
import com.jallaza.travel.geelytravel.bean.SpecialRequestOptionListBean

/**
 * @Description 拼房订单详情bean
 */
data class CreateHotelRoomShareOrderDetailBean(
    val allowPrice: String,
    val bookingTimes: List<BookingTimes>,
    val companyPrice: String,
    val contractHotelMessage: String,
    val creditCardInfos: List<CreditCardInfo>,
    val defaultBookingTime: DefaultBookingTime,
    val feeInfos: List<FeeInfoBean>,
    val feeNote: String,
    val foreignAllowPrice: String,
    val foreignTaxes: String,
    val foreignTotalPrice: String,
    val foreignTotalPriceNoTax: String,
    val hotelBookingInfo: HotelBookingInfoBean,
    val oaRemark: String,
    val payType: String,
    val personHotelFillOrderDetails: List<PersonHotelFillOrderDetail>,
    val price: String,
    val securityDepositEndTime: Long? ,
    val securityDepositStartTime: Long? ,
    val serviceFee: Double?,
    val showServerFee: Boolean,
    val smsReceptions: List<HotelRoomShareSmsReception>,
    val source: String,
    val sourceType: String,
    val specialRequestOptionList: List<SpecialRequestOptionListBean>?,
    val taxes: Int,
    val totalPrice: String,
    val totalPriceNoTax: String,
    val tripApplicationId: String,
    val tripApplicationIdTitle: String,
    val tripCode: String,
    val violationMessage: String,
    val remarkFlag: Boolean,
    val phoneNumber: String
)
