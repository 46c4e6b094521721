/*
 * Wraps a list of BusinessRemark entries, compared element by element for equality.
 */
package com.jallaza.travel.geelytravel.bean

data class BusinessRemarkConfig(
    val applicationCustomFieldList: List<BusinessRemark>
)
