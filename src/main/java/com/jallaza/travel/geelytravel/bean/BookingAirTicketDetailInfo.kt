/*
 * Holds one air ticket booking's details as an immutable value: contact and owner data,
 * passengers, segments, order items, price, SMS recipients, user configs and flags, all set once
 * through the constructor.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * As a data class, equality, hashCode and copy are built from every constructor property. Only
 * contactCode, contactEmail and owner may be null. greenPassProof is typed Any, so callers must
 * cast it before using anything beyond Any's members.
 */
data class BookingAirTicketDetailInfo(
    val bookAgentConfig: BookAgentConfig,
    val bookAgentFlag: Boolean,
    val bookingType: String,
    val bookingSource: String,
    val contactCode: String?,
    val contactEmail: String?,
    val contactName: String,
    val contactPhone: String,
    val createUserCode: String,
    val greenPassFlag: Boolean,
    val greenPassProof: Any,
    val itineraryPrintFlag: Boolean,
    val manualFlag: Boolean,
    val orderComplianceFlag: Boolean,
    val orderItemList: List<OrderItem>,
    val orderPrice: OrderPrice,
    val passengerList: List<BookingAirTicketDetailPassenger>,
    val orderRemark: String,
    val orderSeq: String,
    val orderType: String,
    val ownerCode: String,
    val ownerCompanyCode: String,
    val ownerName: String,
    val sceneCode: Int,
    val sceneName: String,
    val segmentList: List<Segment>,
    val smsRecipientList: List<ReceptionBean>,
    val showServerFee: Boolean,
    val splitFlag: Boolean,
    val temporaryData: String,
    val userConfigList: List<UserConfigBean>,
    val costRuleMode: String,
    val owner: BookingAirTicketDetailPassenger?,
) : BaseBean()
