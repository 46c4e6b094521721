/*
 * A singleton holding one Long, read and written through PopDatePreference under the key "date",
 * with 0L passed as the default.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.PopDatePreference

/**
 * Desc       : 首页弹窗上次弹出的日期
 */
object DateSetting {

    var date: Long by PopDatePreference("date", 0L)
}
