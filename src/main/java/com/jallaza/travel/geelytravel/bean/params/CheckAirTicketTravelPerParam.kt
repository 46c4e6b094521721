/*
 * Holds one traveller's flight segment for a ticket check: flight, date, cities, cabin, base price
 * and two taxes, all kept as strings, plus a flag to ignore warnings.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

//商旅出行人信息
class CheckAirTicketTravelPerParam : BaseBean() {
    //是否忽略警告，默认不忽略
    var ignoreWarnFlag: Boolean = false

    //出行人序号
    var orderSeq: String = ""
    
    //航空公司Code
    var airlineCode: String = ""

    //航班号
    var flightNumber: String = ""

    //飞机起飞时间
    var departDate: String = ""

    //起飞城市CODE
    var departCityCode: String = ""

    //到达城市Code
    var arrivalCityCode: String = ""

    //舱位等级
    var cabinSign: String = ""

    //基础价
    var basePrice: String = ""

    //机建费
    var cnTax: String = ""

    //燃油费
    var yqTax: String = ""

    /**
     * Kept as a string like the other segment fields, and separate from segmentIndex below.
     */
    var segmentNumber: String = ""

    //航段序号
    var segmentIndex: String = ""

    //航段机票类型
    var segmentType: String = ""

    //预算单ID
    var businessTripId: String = ""
}
