/*
 * Groups titled cost-center entries into one list.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * costCenterManualFlag is the only var, so it can be reassigned.
 */
data class CostCenters(val costCenterTitle: String, var costCenterManualFlag: String, val costCenterList: List<CostCentersDetail>)
