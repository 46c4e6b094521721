/*
 * Paged order query: index 0 and size 20 by default, with type, status, sort and international
 * flag; filterInvalid defaults to true, unlike the car query's false.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class QueryOrderListParam(
    var filterInvalid: Boolean = true,
    var pageIndex: Int = 0,
    var pageSize: Int = 20,
    var sortType: String? = null,
    var status: String? = null,
    var type: Int = 0,
    var internationalFlag: String = ""
) : BaseBean()
