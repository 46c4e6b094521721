/*
 * A page of hotel results: the total as a string, and the list.
 */
package com.jallaza.travel.geelytravel.bean


data class HotelBean(
    var total: String = "",
    val list: List<HotelListBean>? = null
) : BaseBean()
