/*
 * A singleton Boolean stored through IsSubmitPreference under "submitSuccess", with false as the
 * default.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.IsSubmitPreference

/**
 * Desc       : 酒店担保信息提交状态
 */
object HotelGuaranteeSetting {

    var submitSuccess: Boolean by IsSubmitPreference("submitSuccess", false)
}
