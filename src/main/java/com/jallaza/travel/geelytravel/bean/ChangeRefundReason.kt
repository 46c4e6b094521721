/*
 * BaseBean pairing a list of Reason entries with a will flag.
 */
package com.jallaza.travel.geelytravel.bean

data class ChangeRefundReason(val reasonList: kotlin.collections.List<Reason> ,val will : Boolean) : BaseBean()
