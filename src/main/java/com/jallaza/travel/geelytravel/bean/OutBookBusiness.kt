/*
 * Pairs a company name with its code; the data class compares both fields for equality.
 */
package com.jallaza.travel.geelytravel.bean

data class OutBookBusiness(
        val companyName: String,
        val companyCode: String
) : BaseBean()
