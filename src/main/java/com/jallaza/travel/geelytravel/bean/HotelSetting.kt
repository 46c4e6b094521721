/*
 * A singleton of hotel search conditions: check-in, check-out, city id and name, a change flag and
 * the allowed price. The first five are stored through HotelPreference with 0L, "" or false as
 * defaults. allowPrice is stored through AllowPricePreference as the string "0.0", so readers must
 * parse it.
 */
package com.jallaza.travel.geelytravel.bean

import com.jallaza.travel.geelytravel.extend.AllowPricePreference
import com.jallaza.travel.geelytravel.extend.HotelPreference

/**
 * Desc       : 酒店搜索条件
 */
object HotelSetting {

    var checkInDate: Long by HotelPreference("checkInDate", 0L)

    var checkOutDate: Long by HotelPreference("checkOutDate", 0L)

    var cityId: Long by HotelPreference("cityId", 0L)

    var cityName: String by HotelPreference("cityName", "")

    var isHotelInfoChange: Boolean by HotelPreference("isHotelInfoChange", false)

    /** 差标允许的价格 */
    var allowPrice: String by AllowPricePreference("allowPrice", "0.0")
}
