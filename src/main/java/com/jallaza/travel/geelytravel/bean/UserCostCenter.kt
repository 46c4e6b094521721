/*
 * Immutable holder pairing a title and flag string with a CostCenter list.
 */
package com.jallaza.travel.geelytravel.bean

data class UserCostCenter(
        val costCenterTitle: String,
        val costCenterManualFlag: String,
        val costCenterList: List<CostCenter>
)
