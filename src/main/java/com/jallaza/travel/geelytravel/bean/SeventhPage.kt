/*
 * Holds the travel totals, city count, share of travel in opened cities, QR code and user avatar
 * shown on one report page, all as strings.
 */
package com.jallaza.travel.geelytravel.bean

data class SeventhPage(
        //累计差旅天数
        val hotelCheckinDuration: String,
        //出行城市数量
        val travelCityNum: String,
        //已开城出行占比
        val travelNumPercentage: String,
        val travelTime: String,
        //出行次数数
        val travleNum: String,
        //二维码
        val qrcode: String,
        val reportKeyword: String,
        val userAvatar: String
)
