package com.jallaza.travel.geelytravel.bean


/**
 * 国家/地区（datacenter/country/list）
 */
class CountryBean(
    var countryCode: String = "",
    var countryName: String = "",
    // 英文名，首字母用作索引
    var countryNameEn: String = ""
) : BaseBean()
