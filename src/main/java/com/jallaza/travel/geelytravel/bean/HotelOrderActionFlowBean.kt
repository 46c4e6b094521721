/*
 * Models one entry of a hotel order's action log, with each field bound to a JSON key through
 * Gson.
 */
package com.jallaza.travel.geelytravel.bean

import com.google.gson.annotations.SerializedName

/**
 * operatTime and operateTime, like operatContent and operateContent, read separate keys, so
 * whichever is absent from the payload keeps its default of empty string or 0.
 */
data class HotelOrderActionFlowBean(//type操作类型,操作内容,操作时间
    @field:SerializedName("type") var type: String? = "",
    @field:SerializedName("operatContent") var operatContent: String? = "",
    @field:SerializedName("operatTime") var operatTime: Long = 0,
    @field:SerializedName("userNameCn") var userNameCn: String? = "",
    @field:SerializedName("reason") var reason: String? = "",
    @field:SerializedName("operateTime") var operateTime: Long = 0,
    @field:SerializedName("operateContent") val operateContent: String? = "",
    @field:SerializedName("operateStatus") val operateStatus: String? = "",
)
