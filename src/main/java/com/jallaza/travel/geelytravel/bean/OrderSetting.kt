package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ChangeSuccessPreferenceExt
import com.jallaza.travel.geelytravel.extend.RefundSuccessPreferenceExt

/**
 * Desc       : 状态改变标识
 */
object OrderSetting {

    /**
     * The delegate receives the string key "changeSuccess" and default false, not the property
     * name.
     */
    var changeSuccess: Boolean by ChangeSuccessPreferenceExt("changeSuccess", false)

    var refundSuccess: Boolean by RefundSuccessPreferenceExt("refundSuccess", false)
}
