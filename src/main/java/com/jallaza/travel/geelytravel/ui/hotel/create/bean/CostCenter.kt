/*
 * Immutable cost center record with code, name, type and source strings, extending BaseBean.
 */
package com.jallaza.travel.geelytravel.ui.hotel.create.bean

import com.jallaza.travel.geelytravel.bean.BaseBean

data class CostCenter(
    val costCenterCode: String,
    val costCenterName: String,
    val costCenterType: String,
    val source: String
) : BaseBean()
