/*
 * A singleton string stored through FilterTypePreference under "filterType", with "1" as the
 * default.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.FilterTypePreference

/**
 * Desc       : 审批列表类型："1" 审批，"2" 知会
 */
object FilterTypeSetting {

    var filterType: String by FilterTypePreference("filterType", "1")
}
