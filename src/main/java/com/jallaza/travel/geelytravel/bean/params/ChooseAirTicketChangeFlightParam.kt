package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

//改签选择航班
class ChooseAirTicketChangeFlightParam : BaseBean() {
    //起飞时间
    var departDate: String = ""
    //询航请求号
    var requestSeq: String = ""
    //航司code
    var airlineCode: String = ""
    //航班号
    var flightNumber: String = ""
    //舱位等级
    var cabinSign: String = ""
    //补差价
    var upgradeFee: String = ""
    //是否占用
    var checkFlag = true
}
