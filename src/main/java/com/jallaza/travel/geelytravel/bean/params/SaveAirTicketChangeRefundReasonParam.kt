/*
 * Gathers a change or refund application: the willType flag, request sequence, reason code and
 * name, attached files and pay type.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

/**
 * 申请退改签参数
 */
class SaveAirTicketChangeRefundReasonParam : BaseBean() {

    var willType = false
    var requestSeq = ""
    var reasonCode = ""
    var reasonName = ""
    /**
     * Starts as an empty mutable list, and attachments are added to it.
     */
    var fileList = mutableListOf<AirTicketChangeRefundFile>()
    var payType = ""
}
