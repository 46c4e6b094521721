/*
 * A cost centre entry: its code, name and an itemEdit string.
 */
package com.jallaza.travel.geelytravel.bean


data class CostCenterBean(
    var itemEdit: String = "",
    var costCenterName: String? = null,
    var costCenterCode: String? = null
) : BaseBean()
