/*
 * Exposes one global flag whose reads and writes go through StatusChangePreference.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.StatusChangePreference

object StatusSetting {
    var isStatusChange by StatusChangePreference("statusChange", false)
}
