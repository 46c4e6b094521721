/*
 * A cost centre's nullable code and name; not a data class, so instances compare by identity.
 */
package com.jallaza.travel.geelytravel.bean


class CostCenter(
    var costCenterCode: String? = null,
    var costCenterName: String? = null
) : BaseBean()
