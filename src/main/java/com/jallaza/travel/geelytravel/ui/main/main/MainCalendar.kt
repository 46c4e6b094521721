package com.jallaza.travel.geelytravel.ui.main.main

data class MainCalendar(
    var month: Int, //月份
    var day: Int,  //具体哪一天的日期
    var week: String,  //星期几
    var hasItinerary: Boolean  //是否有行程
)
