package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

//行程信息
class CheckAirTicketTripParam : BaseBean() {
    //出发城市Code
    var departureCityCode: String = ""

    //出发城市名称
    var departureCityName: String = ""

    //出发城市类型
    var departureCityType: String = ""

    //出发日期
    var departureDate: String = ""

    //到达城市Code
    var arriveCityCode: String = ""

    //到达城市名称
    var arriveCityName: String = ""

    //到达城市类型
    var arriveCityType: String = ""

    //行程Id
    var tripId: String = ""

    //行程排序
    var tripSeq: String = ""
}
