/*
 * Carries a scene ID, a trip code, a violation message and a pay type; all start null.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class ConfirmBookingParam : BaseBean() {
    var sceneId: Long? = null
    var tripCode: String? = null

    //违反差标信息
    var violationMessage: String? = null

    //违反差标支付方式
    var violationPayType: String? = null
}
