/*
 * Paged car order query: page index 0 and size 20 by default, sort type, status and an invalid
 * filter that is off.
 */
package com.jallaza.travel.geelytravel.bean.params

import com.jallaza.travel.geelytravel.bean.BaseBean

data class QueryCarOrderListParam(
    var isFilterInvalid: Boolean = false,
    var pageIndex: Int = 0,
    var pageSize: Int = 20,
    var sortType: String = "",
    var status: String? = ""
) : BaseBean()
