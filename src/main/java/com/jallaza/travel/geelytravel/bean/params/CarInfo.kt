/*
 * Groups a city code and name with departure and arrival date-time strings.
 */
package com.jallaza.travel.geelytravel.bean.params

class CarInfo(
    var cityCode:String = "",
    var cityName:String = "",
    var departDateTime:String = "",
    var arrivalDateTime:String = "")
