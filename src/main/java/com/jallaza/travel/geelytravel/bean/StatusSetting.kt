package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.OrderStatusChangeSharedPreferenceExt

object StatusSetting {
    /**
     * Every read and write goes through the delegate under key "statusChange", defaulting to
     * false.
     */
    var isStatusChange by OrderStatusChangeSharedPreferenceExt("statusChange", false)
}
