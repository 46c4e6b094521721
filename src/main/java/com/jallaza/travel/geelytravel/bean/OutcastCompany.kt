/*
 * Company name and code with a myCompany flag; equality compares all three fields.
 */
package com.jallaza.travel.geelytravel.bean

data class OutcastCompany(
    val companyName: String,
    val companyCode: String,
    val myCompany: Boolean
) : BaseBean()
