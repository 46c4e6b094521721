/*
 * A cost centre choice with a required code and an optional name.
 */
package com.jallaza.travel.geelytravel.bean


data class CarCostCenter(
    var costCenterName: String? = null,
    var costCenterCode: String = ""
) : BaseBean()
