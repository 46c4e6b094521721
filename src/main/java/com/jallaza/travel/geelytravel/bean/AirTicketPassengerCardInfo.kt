package com.jallaza.travel.geelytravel.bean

/**
 * Only the two flags are non-null; changing any var field also changes equals and hashCode.
 */
data class AirTicketPassengerCardInfo(
    var cardNumber: String?,//证件号
    var cardName: String?,//证件姓名
    var cardSurname: String?,//证件姓
    var cardGivenname:String?,//证件名
    var cardType: String?,//证件类型:
    var periodValidity:String?,//证件有效期
    var defaultFlag: Boolean,//是否默认
    var cardCountry:String?,//证件签发国
    val systemCode: String?,//常旅系统编码
    val gender:String?,//	性别
    val birthday:String?,//出行人生日
    val fullFlag:Boolean//飞机乘机人信息是否完整
) : BaseBean() {
}
