/*
 * A page of ApproveInfoBean rows, where both total and list may be null.
 */
package com.jallaza.travel.geelytravel.bean


data class ApproveBean(
    var total: Int? = null,
    var list: MutableList<ApproveInfoBean>? = null
) : BaseBean()
