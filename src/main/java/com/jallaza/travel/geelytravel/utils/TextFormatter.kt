/*
 * Stateless string formatters: zero padding, plain decimal formatting with a cap on fraction
 * digits, Chinese numerals for integers, and grouping text into blocks of four.
 */
package com.jallaza.travel.geelytravel.utils

import android.text.TextUtils
import java.text.NumberFormat

object TextFormatter {
    /** The same object, for callers that write `TextFormatter.instance`. */
    val instance: TextFormatter get() = this

    /**
     * 补零
     */
    fun padZero(num: Long): String {
        // Only 1 to 9 gain a leading zero, so 7 gives "07" while 0 stays "0" and 12 stays "12".
        return if (num in 1..9) {
            "0$num"
        } else {
            "$num"
        }
    }

    /**
     * 格式化为最多两位小数
     */
    fun formatMoney(num : Double): String {
        return formatNumber(num, 2)
    }


    /**
     * 格式化小数点
     */
    fun formatNumber(number: Double, decimalPlace: Int): String {
        val numberFormat = NumberFormat.getInstance()
        // 是否以逗号隔开, 默认true以逗号隔开,如[123,456,789.00]; 设置为false不以逗号隔开,如:123456789.00
        numberFormat.isGroupingUsed = false
        // A negative decimalPlace falls back to two digits; no minimum is set, so 2.50 with two
        // places prints as "2.5".
        if (decimalPlace < 0) {
            // 最多保留两位小数
            numberFormat.maximumFractionDigits = 2
        } else {
            // 最多保留decimalPlace位小数
            numberFormat.maximumFractionDigits = decimalPlace
        }
        return numberFormat.format((number * 1.0))
    }

    fun toChineseNumeral(number:Int) : String{
        // 汉字数字
        val CN_UPPER_NUMBER = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val CN_UPPER_MONETRAY_UNIT = arrayOf("十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千")
        // Walks the digits left to right and picks units by distance from the last digit, so 105
        // gives 一百, then 零 for the zero, then 五, i.e. 一百零五.
        var result = ""
        val amountStr = number.toString()
        val amountLen = amountStr.length
        result = ""
        var i = 0
        for (chr in amountStr) {
            val c = (chr - '0')
            // Runs of zeros add a single 零, because a 零 is only appended when the result does not
            // already end in one.
            if (i == amountLen - 1 || c == 0) { //个位数和0不加单位
                if (!(c == 0 && result.endsWith("零"))) result += CN_UPPER_NUMBER[c]
            } else { // 其他位数
                // 两位数时十位的1不显示, 如 十一
                if (amountLen == 2 && c == 1){
                    result += "${CN_UPPER_MONETRAY_UNIT[amountLen - 2 - i]}"
                    i++
                    continue
                }
                result += "${CN_UPPER_NUMBER[c]}${CN_UPPER_MONETRAY_UNIT[amountLen - 2 - i]}"
            }
            i++
        }
        // Trailing zeros are trimmed, so 100 becomes 一百 rather than 一百零, while 0 alone stays 零.
        if (result.endsWith("零") && result.length > 1){
            result = result.replace(Regex("零*$"), "")
        }
        return result
    }

    /**
     * 每4个字符加一个空格, 最多保留20个字符
     * @param content
     */
    fun insertSpaces(content: String): String {
        val REGEX = ' '
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        // 替换所有空格,重新在下面添加
        var content = content.replace(" ".toRegex(), "")
        if (TextUtils.isEmpty(content)) {
            return ""
        }
        // 控制长度 不多于20
        if (content.length > 20) {
            content = content.substring(0, 20)
        }
        // A space follows every fourth character except the last, so "1234567890" yields "1234
        // 5678 90".
        val stringBuffer = StringBuffer()
        for (i in 1..content.length) {
            if (i % 4 == 0 && i != content.length)
                stringBuffer.append("${content[i - 1]}$REGEX")
            else
                stringBuffer.append(content[i - 1])
        }
        return stringBuffer.toString()
    }
}
