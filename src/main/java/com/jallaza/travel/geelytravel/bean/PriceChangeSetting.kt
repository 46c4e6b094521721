/*
 * Holds one process-wide Boolean flag whose reads and writes go through ChangePreference,
 * defaulting to false.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.ChangePreference

/**
 * Desc       : 价格改变标识
 */
object PriceChangeSetting {

    var isChaneg: Boolean by ChangePreference("isChaneg", false)
}
