/*
 * Identifies one flight by cities, date, airline and flight number, together with the passenger
 * codes checked against it.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

class CheckRepeatTripParam : BaseBean() {
    //出发城市Code
    var departCityCode: String = ""

    //到达城市Code
    var arrivalCityCode: String = ""

    //出发日期
    var departDate: String = ""

    //航班号
    var flightNumber: String = ""

    //航司code
    var airlineCode: String = ""

    //乘机人集合
    var passengerCodeList: List<String> = arrayListOf()
}
