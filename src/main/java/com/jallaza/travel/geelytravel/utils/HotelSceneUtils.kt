/*
 * Checks that every given string has text before a field is shown or sent.
 */
package com.jallaza.travel.geelytravel.utils

/**
 * 场景/行程字段的显示判断：所有值都非空才显示或提交
 */
object HotelSceneUtils {

    /**
     * Called with no arguments, it returns true.
     */
    fun allNotEmpty(vararg values: String?): Boolean = values.all { !it.isNullOrEmpty() }

    fun isValidScenePair(key: String?, value: String?) = allNotEmpty(key, value)

    /** 出发城市与到达城市都有 */
    fun hasCityPair(departCity: String?, arriveCity: String?) = allNotEmpty(departCity, arriveCity)
}
