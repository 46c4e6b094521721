/*
 * Mutable request parameters for using a car, where every field defaults to an empty string, so
 * unset values are sent empty rather than null.
 */
package com.jallaza.travel.geelytravel.bean

class LinkerToCarParam {

    var sceneId: String = ""//场景编码
    var passengerCode: String = ""//乘车人手机号码
    var businessType: String = ""
    var oaTripId: String = ""
    var tripApplicationId: String = ""
    var dockingType: String = ""
    var ticketNumbers: String = "" // 工单编号,无则传空
    var cityName: String = ""//用车城市名称
    var cityCode: String = ""//所在城市的编码
    var arrivalName: String = ""//目的地名称
    /**
     * Coordinates are kept as strings, not numbers.
     */
    var arrivalLongitude: String = ""//目的地经度
    var arrivalLatitude: String = ""//目的地纬度


}
