/*
 * A list of refund/change rule parameters (RegressionParam) with a type string.
 */
package com.jallaza.travel.geelytravel.bean


data class OrderRegressionBean(
    var regressionList: List<RegressionParam>? = null,
    var type: String = ""
) : BaseBean()
