/*
 * Formats a Double price by passing it to MoneyFormatter.format.
 */
package com.jallaza.travel.geelytravel.utils

/**
 * 价格显示，同 MoneyFormatter（最多两位小数，去掉末尾的 0）
 */
object PriceUtil {
    fun format(value: Double): String = MoneyFormatter.format(value)
}
