/*
 * Immutable child entry listed in SearchAirTicketBean.childAirCityList, with its own name, code,
 * type, timezone and city type.
 */
package com.jallaza.travel.geelytravel.bean

data class SearchAirTicketCityInfoBean(val childDataName: String,
                                       val childDataCode: String,
                                       val childDataType: String,
                                       val timezone: String,
                                       val cityType: String) : BaseBean()
