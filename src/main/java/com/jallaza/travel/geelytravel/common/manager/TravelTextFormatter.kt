/*
 * Turns coded booking fields into Chinese display text and derives an order's status code from the
 * current time. Five of the six code mappers return an empty string for null or unknown codes; the
 * meal mapper instead falls back to its "no meal" text.
 */
package com.jallaza.travel.geelytravel.common.manager

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 枚举转换
 */
object TravelTextFormatter {

    // 证件 1 身份证 2 护照 3 港澳通行证 4 军官证 5 台胞证 6 回乡证 7 军残证 8 外国人永久居留证 9 其他
    // 10港澳台居民居住证
    fun getCertificateTypeName(certificateType: String?): String {
        return when (certificateType) {
            "1" -> "身份证"
            "2" -> "护照"
            "3" -> "港澳通行证"
            "4" -> "军官证"
            "5" -> "台胞证"
            "6" -> "回乡证"
            "7" -> "军残证"
            "8" -> "外国人永久居留证"
            "9" -> "其他"
            "10" -> "港澳台居民居住证"
            else -> return ""
        }
    }

    /** The same as [getCertificateTypeName] (the name CardTypeHelper callers use). */
    fun getCardTypeName(cardType: String?): String = getCertificateTypeName(cardType)

    //0不含 1含
    fun getMealText(state: String?): String {
        // Anything other than "1", including null and "0", reads as no meal.
        return when (state) {
            "1" -> "有餐食"
            else -> "无餐食"
        }
    }

    //是否 1是 0否
    fun getYesNoText(state: String?): String {
        return when (state) {
            "1" -> "是"
            "0" -> "否"
            else -> return ""
        }
    }

    fun getPaymentMethodText(paymentMethod: String?): String {
        return when (paymentMethod) {
            "1" -> "到店支付"
            "2" -> "企业支付"
            else -> return ""
        }
    }

    //isbokable 0不能预定 1可以预定
    fun getBookableText(bookable: String?): String {
        return when (bookable) {
            "1" -> "可订"
            "0" -> "不可订"
            else -> return ""
        }
    }

    //订单状态  1:未开始   2:执行中   4:已结束
    fun getOrderStatus(startTime: String, endTime: String): String {
        // The pattern expects a numeric zone offset directly after the seconds, such as +0800.
        // Input in any other shape makes parse throw ParseException.
        var beginMillis = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ssZ",
            Locale.CHINA
        ).parse(startTime).time
        var endMillis = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ssZ",
            Locale.CHINA
        ).parse(endTime).time
        // The end time is tested first, so a current time past the end gives "4" even if start is
        // after end. A current time equal to either bound gives "2".
        return when {
            System.currentTimeMillis() > endMillis -> "4"
            System.currentTimeMillis() < beginMillis -> "1"
            else -> "2"
        }
    }


    fun getWindowText(window: Int?): String {
        // Code 3, null and any other unlisted value return an empty string.
        return when (window) {
            0 -> "无窗"
            1 -> "部分有窗"
            2 -> "有窗"
            4 -> "内窗"
            5 -> "天窗"
            6 -> "封闭窗"
            7 -> "飘窗"
            else -> ""
        }
    }

    //服务电话
    fun getServicePhone(): String = "0000-00000000"

}
