package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class QueryOrderListParam(
    var filterInvalid: String = "",
    var pageIndex: Int = 0,
    var pageSize: Double = 0.0,
    var sortType: String = "",
    var status: String = "",
    var type: Int = 0,
    var internationalFlag: String = ""
) : BaseBean()
