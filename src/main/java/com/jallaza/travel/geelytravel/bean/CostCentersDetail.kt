/*
 * Describes one cost center entry with its code and name.
 */
package com.jallaza.travel.geelytravel.bean

/**
 * All four fields are non-null Strings.
 */
data class CostCentersDetail(val costCenterCode: String, val costCenterName: String, val costCenterType: String, val source: String)
