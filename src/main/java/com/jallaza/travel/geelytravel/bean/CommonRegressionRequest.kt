/*
 * Holds airlineList, a mutable list of HistoryCommonRegressionParam entries, extending BaseBean.
 */
package com.jallaza.travel.geelytravel.bean

data class CommonRegressionRequest(
        var airlineList: MutableList<HistoryCommonRegressionParam>
) : BaseBean()
