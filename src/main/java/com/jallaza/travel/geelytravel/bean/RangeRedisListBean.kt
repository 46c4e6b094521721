package com.jallaza.travel.geelytravel.bean

/**
 * A trip's recommended compliant cabin, when the policy matched one (null otherwise).
 */
data class RangeRedisListBean(
    val complianceAirTicket: ComplianceAirTicket? = null,
    val violationAirTicket: ComplianceAirTicket? = null,
    val compliance: Boolean = false,
    val complementType: String? = null
) : BaseBean()
