/*
 * Request for one page of train orders (page 1, 20 per page by default), filtered by status and
 * sorted by sortType.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class TrainOrderListParam(
    var current: Int = 1,
    var size: Int = 20,
    var filterInvalid: Boolean = true,
    var orderStatusList: List<String>? = null,
    var sortType: String = ""
) : BaseBean()
