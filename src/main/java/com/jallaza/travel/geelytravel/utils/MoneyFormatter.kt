/*
 * Formats prices for display with one DecimalFormat pattern. The Number and String overloads first
 * turn their input into a Double, treating null or non-numeric text as 0.
 */
package com.jallaza.travel.geelytravel.utils

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 价格显示：最多两位小数，去掉末尾的 0（299.0 显示 299，12.5 显示 12.5）。
 */
object MoneyFormatter {

    @JvmField
    val instance: MoneyFormatter = this

    fun format(value: Double): String =
        DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }.format(value)

    fun format(value: Number?): String = format(value?.toDouble() ?: 0.0)

    fun format(value: String?): String = format(value?.trim()?.toDoubleOrNull() ?: 0.0)

    fun formatPrice(value: Double) = format(value)
    fun formatPrice(value: Number?) = format(value)
    fun formatPrice(value: String?) = format(value)
}
