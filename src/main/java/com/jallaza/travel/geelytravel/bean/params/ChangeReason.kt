package com.jallaza.travel.geelytravel.bean.params

import java.io.Serializable

/**
 * 改签理由
 */
data class ChangeReason(var reason:String = "", var willType:String = "", var code:String = ""): Serializable
