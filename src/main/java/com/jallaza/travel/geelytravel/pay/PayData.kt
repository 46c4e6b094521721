/*
 * A mutable payment bean that can be subclassed. Its fields are nullable but start as an empty
 * string, false or zero.
 */
package com.jallaza.travel.geelytravel.pay

import com.jallaza.travel.geelytravel.bean.BaseBean

open class PayData : BaseBean() {
    var orderNo: String? = ""
    var approve: Boolean? = false
    var totalAllowPrice: Double? = 0.0
    var companyPrice: Double? = 0.0
    var resource: String? = ""
}
