/*
 * Does money arithmetic on BigDecimal so decimal amounts add exactly. toDecimal accepts text,
 * numbers or null, and text rounds every sum, difference and product to two places half-up.
 */
package com.jallaza.travel.geelytravel.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 金额计算与显示：金额多为文字（"12.50"），按 BigDecimal 计算，空或非数字按 0；结果为两位小数的文字。
 */
object MoneyUtils {

    private fun toDecimal(value: Any?): BigDecimal = when (value) {
        null -> BigDecimal.ZERO
        is BigDecimal -> value
        is Number -> BigDecimal(value.toString())
        else -> value.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Example: 2.345 becomes 2.35, and toPlainString avoids exponent notation.
     */
    private fun text(value: BigDecimal): String = value.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** 按 [pattern] 显示金额（默认两位小数） */
    @JvmOverloads
    fun formatMoney(value: Any?, pattern: String = "0.00"): String =
        DecimalFormat(pattern).apply { roundingMode = RoundingMode.HALF_UP }.format(toDecimal(value))

    fun format(value: Any?) = formatMoney(value)
    fun formatAmount(value: Any?) = formatMoney(value)
    fun formatPrice(value: Any?) = formatMoney(value)
    fun toPrice(value: Any?) = formatMoney(value)
    fun toMoney(value: Any?) = formatMoney(value)

    fun addMoney(a: Any?, b: Any?): String = text(toDecimal(a).add(toDecimal(b)))
    fun addAmounts(a: Any?, b: Any?) = addMoney(a, b)

    fun subtractMoney(a: Any?, b: Any?): String = text(toDecimal(a).subtract(toDecimal(b)))

    /**
     * Example: multiply("12.50", 3) gives 37.50.
     */
    fun multiply(a: Any?, b: Any?): String = text(toDecimal(a).multiply(toDecimal(b)))

    /** 单价乘人数得服务费 */
    fun calcServiceFee(price: Any?, count: Any?) = multiply(price, count)

    /** a / b，保留 [scale] 位小数；除数为 0 时得 0 */
    @JvmOverloads
    fun divide(a: Any?, b: Any?, scale: Int = 2): String {
        val divisor = toDecimal(b)
        // setScale without rounding is exact on zero, so a zero divisor yields 0.00 at scale 2.
        if (divisor.signum() == 0) return BigDecimal.ZERO.setScale(scale).toPlainString()
        // Example: divide(10, 3) gives 3.33.
        return toDecimal(a).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString()
    }
}
