/*
 * ObjectBox entity holding one international city record, with city, country and continent codes
 * and names. Every text field defaults to an empty string except timezone, which defaults to
 * Asia/Shanghai.
 */
package com.jallaza.travel.geelytravel.ui.main.main.airticket

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class AirTicketInternationalCityHistory(
    @Id
    var id: Long = 0,

    // 国际机票城市Code
    var cityCode: String? = "",

    // 国际机票城市名字
    var cityName: String? = "",

    //国际机票国家Code
    var countryCode: String? = "",

    //国际机票国家名字
    var country: String? = "",

    // 时区
    var timezone: String? = "Asia/Shanghai",

    // 大洲ID
    var continentId: String? = "",

    //大洲名字
    var continentName: String? = ""
)
