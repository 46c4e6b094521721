package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

//机票服务接口校验请求
class CheckAirTicketServiceParam : BaseBean() {
    //关联的商旅预定Code
    var businessCode: String = ""

    //服务类型
    var serviceType: String = ""

    //预订方式
    var bookingMode: String = ""

    //预订类型
    var bookingType: String = ""

    //对接类型
    var dockingType: String = ""

    //行程集合
    val airTripList: MutableList<CheckAirTicketTripParam> = arrayListOf()
}
