package com.jallaza.travel.geelytravel.bean

/**
 * @Description:  标签
 */
data class HotelTag(val tagType: String,val tagValue: String) {

}
