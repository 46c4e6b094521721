package com.jallaza.travel.geelytravel.bean

/**
 *    Description 用户配置
 */
data class UserConfigBean(
        val birthday: String,
        val companyList: List<Company>,
        val costCenterList: List<BookingAirTicketCostCenter>,
        val englishName: String?,
        val mailBox: String,
        val nation: String?,
        val phoneNumber: String,
        val remark: String,
        val sex: String,
        val special: Any,
        val systemCode: String,
        val travelRuleList: List<TravelRule>,
        val userCardList: List<BookingAirTicketUserCard>,
        val userCode: String,
        val userName: String
) : BaseBean()
