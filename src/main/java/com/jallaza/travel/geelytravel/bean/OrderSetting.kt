package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ChangeSuccessPreference
import com.jallaza.travel.geelytravel.extend.RefundSuccessPreference

/**
 * Desc       : 状态改变标识
 */
object OrderSetting {

    /**
     * The delegate receives the string key "changeSuccess" and default false, not the property
     * name.
     */
    var changeSuccess: Boolean by ChangeSuccessPreference("changeSuccess", false)

    var refundSuccess: Boolean by RefundSuccessPreference("refundSuccess", false)

    /** Set when a change was submitted from the old cabin list: the old change search then checks the order again. */
    var refreshSearchTicketActivity: Boolean by ChangeSuccessPreference("refreshSearchTicketActivity", false)
}
