package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class TrainOrderListParam(
    var createOrderBy: String = "",
    var createOrderState: String = "",
    var current: String = "",
    var filterInvalid: String = "",
    var orderStatusList: List<String>? = null,
    var sortType: String = ""
) : BaseBean()
