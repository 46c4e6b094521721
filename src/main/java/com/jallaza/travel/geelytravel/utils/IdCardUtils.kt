/*
 * Checks and reads 18-character ID numbers. validateIdCard tests length, digits, birth date and
 * check character in that order and stops at the first failure. parseIdCard reads birthday and sex
 * without checks, and substring throws on text shorter than 17 characters.
 */
package com.jallaza.travel.geelytravel.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 居民身份证号（18 位）校验与解析
 */
object IdCardUtils {

    const val VALID = "该身份证有效！"

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /** 校验 [idCard]（字母须大写）：有效时返回 [VALID]，否则返回原因 */
    fun validateIdCard(idCard: String): String {
        if (idCard.length != 18) return "身份证号码长度应该为18位。"
        val body = idCard.substring(0, 17)
        if (!body.all { it.isDigit() }) return "身份证号码前17位应都为数字。"
        val birthday = idCard.substring(6, 14)
        // Non-lenient parsing rejects a month 13 or day 32 instead of rolling it into the next
        // month.
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
        try {
            val date = format.parse(birthday)
            if (date == null || date.time > System.currentTimeMillis()) return "身份证生日无效。"
        } catch (e: ParseException) {
            return "身份证生日无效。"
        }
        // Each of the 17 digits is multiplied by its WEIGHTS entry, and the sum mod 11 picks the
        // expected last character. For example, a sum of 167 gives index 2, the character X.
        val sum = body.indices.sumOf { (body[it] - '0') * WEIGHTS[it] }
        if (CHECK_CODES[sum % 11] != idCard[17]) return "身份证无效，不是合法的身份证号码"
        return VALID
    }

    /** 解析出生日期（birthday，yyyy-MM-dd）与性别（sex，男/女） */
    fun parseIdCard(idCard: String): Map<String, String> {
        val birthday = "${idCard.substring(6, 10)}-${idCard.substring(10, 12)}-${idCard.substring(12, 14)}"
        // An odd 17th digit gives 男.
        val sex = if ((idCard[16] - '0') % 2 == 1) "男" else "女"
        return mapOf("birthday" to birthday, "sex" to sex)
    }
}
