/*
 * Describes one business application: a numeric id, its linked BusinessApplyOrder, status and type
 * strings, a status name and a creation time string.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessApplicationBeanDetail(val applyId: Double,
                                         val applyOrder: BusinessApplyOrder,
                                         val applyOrderStatus: String,
                                         val applyOrderType: String,
                                         val applyStatusName: String,
                                         val createTime: String)
