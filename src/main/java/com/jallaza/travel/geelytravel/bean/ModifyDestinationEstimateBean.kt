package com.jallaza.travel.geelytravel.bean

/**
 * @Description:  修改发车预估价 (或者目的地)
 */
data class ModifyDestinationEstimateBean(val compliance: String?,val estimatePrice: String,var modifyAble: Boolean,val modifyInfoCode: String,
                                         val personViolationPayType: String?,val unableReasons: List<String>?,val violationPayType: String,val violationReasons: List<String>?) : BaseBean()
