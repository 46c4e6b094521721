/*
 * Describes a ticket change request: the ticket, the original flight's number and times, the
 * chosen cabin, the new price, a change reason and vendor reissue data.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * Every field is nullable and starts null, so unset fields stay null rather than taking an empty
 * default.
 */
class ChangeTicketParam : BaseBean() {

    /**
     * 机票id
     */
    var ticketId: Long? = null

    /**
     * 原航班到达时间
     */
    var arriveTime: Long? = null

    /**
     * 具体舱等类型
     */
    var cabinClass: String? = null

    /**
     * 舱等名称
     */
    var cabinClassName: String? = null

    /**
     * 具体舱等代码
     */
    var cabinCode: String? = null

    /**
     * 改签理由
     */
    var changeReasonResponse: ChangeReason? = null

    /**
     * 原航班起飞时间
     */
    var departTime: Long? = null

    /**
     * 原航班航班号
     */
    var flightNumber: String? = null

    /**
     * 新机票金额
     */
    var newTicketPrice: Double? = null

    /**
     * 供应商改签标识
     */
    var vendorReissueData: String? = null

    /**
     * 航空公司代码
     */
    var airlineCode: String? = null

}
