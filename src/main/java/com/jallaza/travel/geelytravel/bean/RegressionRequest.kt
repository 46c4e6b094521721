package com.jallaza.travel.geelytravel.bean

/**
 * Request of the refund/change rules of one or more flights (airline and cabin of each).
 */
data class RegressionRequest(
    var airlineList: List<RegressionParam> = emptyList()
) : BaseBean()
