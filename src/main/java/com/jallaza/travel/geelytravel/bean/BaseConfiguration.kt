/*
 * Holds two settings: whether a traveller's name can be edited, and the hotel partner control
 * mode.
 */
package com.jallaza.travel.geelytravel.bean

data class BaseConfiguration(
    val credentialsNameModifiable: Boolean,//移动端旅客NTID添加是否可以修改姓名
    val hotelTravelPartnerControl: String//动态获取出行旅客的控制方式
)
